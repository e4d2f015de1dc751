package com.eltenex.snowskins.ui.activities.main;

import com.eltenex.snowskins.base.View2;
import com.eltenex.snowskins.data.SkinRepository;

public final class MainPresenter_Factory implements a.a.b {
    private final a.a_2<MainPresenter> membersInjector;

    private final javax.a.a_2<View2> contextProvider;

    private final javax.a.a_2<SkinRepository> viewProvider;


    public MainPresenter_Factory(a.a_2<MainPresenter> membersInjector, javax.a.a_2<View2> contextProvider, javax.a.a_2<SkinRepository> viewProvider) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert contextProvider != null;
        this.contextProvider = contextProvider;
        assert viewProvider != null;
        this.viewProvider = viewProvider;
    }

    public MainPresenter get() {
        return a.a.c.a(this.membersInjector, new MainPresenter(this.contextProvider.b(), this.viewProvider.b()));
    }

    public static a.a.b<MainPresenter> create(a.a_2<MainPresenter> membersInjector, javax.a.a_2<View2> contextProvider, javax.a.a_2<SkinRepository> viewProvider) {
        return new MainPresenter_Factory(membersInjector, contextProvider, viewProvider);
    }

    @Override
    public Object b() {
        return get();
    }
}
