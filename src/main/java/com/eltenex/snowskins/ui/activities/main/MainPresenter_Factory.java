/*
 * Builds MainPresenter instances from a view provider and a repository provider, then runs the
 * members injector on each before returning it. create is the static entry point.
 */
package com.eltenex.snowskins.ui.activities.main;

import com.eltenex.snowskins.base.View2;
import com.eltenex.snowskins.data.SkinRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MainPresenter_Factory implements Factory {
    private final MembersInjector<MainPresenter> membersInjector;

    private final Provider<View2> viewProvider;

    private final Provider<SkinRepository> repositoryProvider;


    public MainPresenter_Factory(MembersInjector<MainPresenter> membersInjector, Provider<View2> viewProvider, Provider<SkinRepository> repositoryProvider) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert viewProvider != null;
        this.viewProvider = viewProvider;
        assert repositoryProvider != null;
        this.repositoryProvider = repositoryProvider;
    }

    public MainPresenter get() {
        // Each call asks both providers and constructs a new presenter, then membersInjector
        // applies BasePresenter_MembersInjector.attachView to it.
        return MembersInjectors.injectMembers(this.membersInjector, new MainPresenter(this.viewProvider.get(), this.repositoryProvider.get()));
    }

    public static Factory<MainPresenter> create(MembersInjector<MainPresenter> membersInjector, Provider<View2> viewProvider, Provider<SkinRepository> repositoryProvider) {
        return new MainPresenter_Factory(membersInjector, viewProvider, repositoryProvider);
    }
}
