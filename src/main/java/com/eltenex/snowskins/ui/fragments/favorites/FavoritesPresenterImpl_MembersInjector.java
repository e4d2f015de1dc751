/*
 * Post-construction step for FavoritesPresenterImpl: it holds no providers, so injectMembers only
 * rejects null and calls BasePresenter_MembersInjector.attachView with the presenter.
 */
package com.eltenex.snowskins.ui.fragments.favorites;

import com.eltenex.snowskins.base.BasePresenter_MembersInjector;

import dagger.MembersInjector;

/**
 * A {@link MembersInjector} that injects the dependencies required by a {@link FavoritesPresenterImpl}.
 */
public final class FavoritesPresenterImpl_MembersInjector implements MembersInjector<FavoritesPresenterImpl> {
    public FavoritesPresenterImpl_MembersInjector() {
    }

    /**
     * Each call returns a new stateless injector.
     */
    public static MembersInjector<FavoritesPresenterImpl> create() {
        return new FavoritesPresenterImpl_MembersInjector();
    }

    @Override
    public void injectMembers(FavoritesPresenterImpl instance) {
        if (instance == null) { throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Runs on every presenter passed in, after its constructor has already received the view.
        BasePresenter_MembersInjector.attachView(instance);
    }
}
