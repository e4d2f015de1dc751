/*
 * Injects an AppsFragmentPresenter by handing it to BasePresenter_MembersInjector.attachView,
 * after rejecting null with a NullPointerException.
 */
package com.eltenex.snowskins.ui.fragments.apps;

import com.eltenex.snowskins.base.BasePresenter_MembersInjector;

import dagger.MembersInjector;

public final class AppsFragmentPresenter_MembersInjector implements MembersInjector<AppsFragmentPresenter> {
  public AppsFragmentPresenter_MembersInjector() {}

  public static MembersInjector<AppsFragmentPresenter> create() {
    return new AppsFragmentPresenter_MembersInjector();
  }

  @Override
  public void injectMembers(AppsFragmentPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Only the base class's attachView step runs, and no provider is held, so create needs no
    // arguments.
    BasePresenter_MembersInjector.attachView(instance);
  }
}
