package com.eltenex.snowskins.ui.fragments.favorites;

import com.eltenex.snowskins.data.SkinRepository;
import com.eltenex.snowskins.base.View2;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Each get call constructs a new presenter from the two providers and then runs the members
 * injector on it.
 */
public final class FavoritesPresenterImpl_Factory implements Factory<FavoritesPresenterImpl> {
    private final MembersInjector<FavoritesPresenterImpl> membersInjector;
    /**
     * These names don't match their types: schedulerProvider supplies the View2, and
     * settingsProvider supplies the SkinRepository.
     */
    private final Provider<View2> schedulerProvider;
    private final Provider<SkinRepository> settingsProvider;

    public FavoritesPresenterImpl_Factory(MembersInjector<FavoritesPresenterImpl> membersInjector,
                                          Provider<View2> schedulerProvider,
                                          Provider<SkinRepository> settingsProvider) {
        // These asserts only run when assertions are enabled.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert schedulerProvider != null;
        this.schedulerProvider = schedulerProvider;
        assert settingsProvider != null;
        this.settingsProvider = settingsProvider;
    }

    @Override public FavoritesPresenterImpl get() {
        // Construction comes before injection, so nothing the injector sets is available inside
        // the constructor.
        return (FavoritesPresenterImpl) MembersInjectors.injectMembers(membersInjector, new FavoritesPresenterImpl(schedulerProvider.get(), settingsProvider.get()));
    }

    public static Factory<FavoritesPresenterImpl> create(MembersInjector<FavoritesPresenterImpl> membersInjector,
                                                         Provider<View2> schedulerProvider,
                                                         Provider<SkinRepository> settingsProvider) {
        return new FavoritesPresenterImpl_Factory(membersInjector, schedulerProvider, settingsProvider);
    }
}
