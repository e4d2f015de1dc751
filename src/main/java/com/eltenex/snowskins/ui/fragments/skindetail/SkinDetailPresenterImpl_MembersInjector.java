/*
 * Post-construction step for SkinDetailPresenterImpl: it holds no providers, so injectMembers only
 * rejects null and calls BasePresenter_MembersInjector.attachView with the presenter.
 */
package com.eltenex.snowskins.ui.fragments.skindetail;

import com.eltenex.snowskins.base.BasePresenter_MembersInjector;

import dagger.MembersInjector;

/**
 * A {@link MembersInjector} that injects the dependencies required by a {@link SkinDetailPresenterImpl}.
 */
public final class SkinDetailPresenterImpl_MembersInjector implements MembersInjector<SkinDetailPresenterImpl> {
    public SkinDetailPresenterImpl_MembersInjector() {
    }

    /**
     * Each call returns a new stateless injector.
     */
    public static MembersInjector<SkinDetailPresenterImpl> create() {
        return new SkinDetailPresenterImpl_MembersInjector();
    }

    @Override
    public void injectMembers(SkinDetailPresenterImpl instance) {
        if (instance == null) { throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Runs on every presenter passed in, after its constructor has already received the view.
        BasePresenter_MembersInjector.attachView(instance);
    }
}
