/*
 * Runs the post-construction step for MainPresenter: it rejects a null instance and otherwise
 * hands it to BasePresenter_MembersInjector.attachView. It holds no state, so each injector create
 * returns behaves the same.
 */
package com.eltenex.snowskins.ui.activities.main;

import com.eltenex.snowskins.base.BasePresenter_MembersInjector;

import dagger.MembersInjector;

public final class MainPresenter_MembersInjector implements MembersInjector<MainPresenter> {

    public static MembersInjector<MainPresenter> create() {
        return new MainPresenter_MembersInjector();
    }


    @Override
    public void injectMembers(MainPresenter instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            BasePresenter_MembersInjector.attachView(instance);
        }
    }

}
