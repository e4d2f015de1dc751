package com.eltenex.snowskins.ui.fragments.skindetail;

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
public final class SkinDetailPresenterImpl_Factory implements Factory<SkinDetailPresenterImpl> {
    private final MembersInjector<SkinDetailPresenterImpl> membersInjector;
    /**
     * These names don't match their types: schedulerProvider supplies the View2, and
     * settingsProvider supplies the SkinRepository.
     */
    private final Provider<View2> schedulerProvider;
    private final Provider<SkinRepository> settingsProvider;

    public SkinDetailPresenterImpl_Factory(MembersInjector<SkinDetailPresenterImpl> membersInjector,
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

    @Override public SkinDetailPresenterImpl get() {
        // Construction comes before injection, so nothing the injector sets is available inside
        // the constructor.
        return (SkinDetailPresenterImpl) MembersInjectors.injectMembers(membersInjector, new SkinDetailPresenterImpl(schedulerProvider.get(), settingsProvider.get()));
    }

    public static Factory<SkinDetailPresenterImpl> create(MembersInjector<SkinDetailPresenterImpl> membersInjector,
                                                          Provider<View2> schedulerProvider,
                                                          Provider<SkinRepository> settingsProvider) {
        return new SkinDetailPresenterImpl_Factory(membersInjector, schedulerProvider, settingsProvider);
    }
}
