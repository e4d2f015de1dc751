/*
 * Injects a BaseActivity by setting its package-private injectedPresenter field to a fresh value
 * from the stored provider. injectMembers rejects a null activity, while the static
 * injectPresenter does no such check. The presenter field the activity calls is not touched here.
 */
package com.eltenex.snowskins.base;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseActivity_MembersInjector<P extends Presenter,PI extends BasePresenter> implements MembersInjector<BaseActivity<P,PI>> {
    private final Provider<PI> presenterProvider;

    public BaseActivity_MembersInjector(Provider<PI> presenterProvider) {
        // Checked only when the JVM runs with assertions enabled.
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    @Override
    public  void injectMembers(BaseActivity<P,PI> instance) {
        if (instance == null)
            throw new NullPointerException("Cannot inject members into a null reference");
        instance.injectedPresenter = presenterProvider.get();
    }

    public static <P extends Presenter,PI extends BasePresenter> void injectPresenter(BaseActivity<P,PI> instance, Provider<PI> presenterProvider) {
        instance.injectedPresenter = presenterProvider.get();
    }

}
