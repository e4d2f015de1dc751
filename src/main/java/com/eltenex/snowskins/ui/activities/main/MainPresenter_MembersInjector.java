package com.eltenex.snowskins.ui.activities.main;

import com.eltenex.snowskins.base.BasePresenter_MembersInjector;

public final class MainPresenter_MembersInjector implements a.a_2<MainPresenter> {

    public static a.a_2<MainPresenter> create() {
        return new MainPresenter_MembersInjector();
    }


    @Override
    public void a(MainPresenter instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            BasePresenter_MembersInjector.attachView(instance);
        }
    }

}
