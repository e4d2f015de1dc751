/*
 * Sets a BaseFragment's injectedPresenter from the stored provider, calling the provider once per
 * injection. injectMembers throws NullPointerException for a null fragment, while the static
 * injectPresenter skips that check. The fragment's presenter field, which it actually calls, is
 * left alone.
 */
package com.eltenex.snowskins.base;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseFragment_MembersInjector<P extends Presenter, PI extends BasePresenter> implements MembersInjector<BaseFragment<P,PI>> {
    private final Provider<PI> presenterProvider;

    public BaseFragment_MembersInjector(Provider<PI> presenterProvider) {
        // Checked only when the JVM runs with assertions enabled.
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    @Override
    public void injectMembers(BaseFragment<P, PI> instance) {
        if (instance == null) throw new NullPointerException("Cannot inject members into a null reference");
        instance.injectedPresenter = presenterProvider.get();
    }

    public static <P extends Presenter,PI extends BasePresenter> void injectPresenter(BaseFragment<P,PI> instance, Provider<PI> presenterProvider) {
        instance.injectedPresenter = presenterProvider.get();
    }
}
