package com.eltenex.snowskins.ui.activities.main;

import com.eltenex.snowskins.base.View2;
import com.eltenex.snowskins.data.SkinRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MainPresenter_Factory implements Factory {
    private final MembersInjector<MainPresenter> membersInjector;

    private final Provider<View2> contextProvider;

    private final Provider<SkinRepository> viewProvider;


    public MainPresenter_Factory(MembersInjector<MainPresenter> membersInjector, Provider<View2> contextProvider, Provider<SkinRepository> viewProvider) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert contextProvider != null;
        this.contextProvider = contextProvider;
        assert viewProvider != null;
        this.viewProvider = viewProvider;
    }

    public MainPresenter get() {
        return MembersInjectors.injectMembers(this.membersInjector, new MainPresenter(this.contextProvider.get(), this.viewProvider.get()));
    }

    public static Factory<MainPresenter> create(MembersInjector<MainPresenter> membersInjector, Provider<View2> contextProvider, Provider<SkinRepository> viewProvider) {
        return new MainPresenter_Factory(membersInjector, contextProvider, viewProvider);
    }
}
