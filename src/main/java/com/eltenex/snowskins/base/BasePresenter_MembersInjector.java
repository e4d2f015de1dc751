/*
 * Completes a presenter's injection by calling attachToView, which calls setPresenter on its view.
 * That is the step the base activity and fragment need before their presenter calls.
 */
package com.eltenex.snowskins.base;

import dagger.MembersInjector;

public final class BasePresenter_MembersInjector<V extends View2> implements MembersInjector<BasePresenter<V>> {

    @Override
    public void injectMembers(BasePresenter<V> instance) {
        if (instance == null) throw new NullPointerException("Cannot inject members into a null reference");
        instance.attachToView();
    }

    public static <V extends View2> void attachView(BasePresenter<V> instance) {
        instance.attachToView();
    }
}
