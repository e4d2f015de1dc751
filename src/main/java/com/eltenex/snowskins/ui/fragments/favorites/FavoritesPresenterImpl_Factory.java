/*
 * Builds a FavoritesPresenterImpl on each get call. It takes a view and a repository from their
 * providers, constructs the presenter, then runs the members injector on it before returning it.
 * create is a static shortcut to the constructor.
 */
package com.eltenex.snowskins.ui.fragments.favorites;

import com.eltenex.snowskins.data.SkinRepository;
import com.eltenex.snowskins.base.View2;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class FavoritesPresenterImpl_Factory implements Factory<FavoritesPresenterImpl> {
    /**
     * Run on each new presenter after construction; FavoritesPresenterImpl_MembersInjector is one
     * such injector.
     */
    private final MembersInjector<FavoritesPresenterImpl> membersInjector;
    /**
     * Supplies the view handed to the presenter's constructor.
     */
    private final Provider<View2> viewProvider;
    private final Provider<SkinRepository> repositoryProvider;

    public FavoritesPresenterImpl_Factory(MembersInjector<FavoritesPresenterImpl> membersInjector,
                                          Provider<View2> viewProvider,
                                          Provider<SkinRepository> repositoryProvider) {
        // These asserts run only with Java assertions enabled; without them null providers are
        // kept and fail when get is called.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert viewProvider != null;
        this.viewProvider = viewProvider;
        assert repositoryProvider != null;
        this.repositoryProvider = repositoryProvider;
    }

    @Override public FavoritesPresenterImpl get() {
        // Members are injected only after the constructor returns, so nothing they set is
        // available inside the constructor.
        return MembersInjectors.injectMembers(membersInjector, new FavoritesPresenterImpl(viewProvider.get(), repositoryProvider.get()));
    }

    public static Factory<FavoritesPresenterImpl> create(MembersInjector<FavoritesPresenterImpl> membersInjector,
                                                         Provider<View2> viewProvider,
                                                         Provider<SkinRepository> repositoryProvider) {
        return new FavoritesPresenterImpl_Factory(membersInjector, viewProvider, repositoryProvider);
    }
}
