/*
 * Completes a newly built SkinsFragmentPresenter by running the base presenter's attachView step
 * on it; the factory's createPresenter applies its members injector to each new presenter.
 */
package com.eltenex.snowskins.ui.fragments.skins;

import com.eltenex.snowskins.base.BasePresenter_MembersInjector;

import dagger.MembersInjector;

public final class SkinsFragmentPresenter_MembersInjector implements MembersInjector<SkinsFragmentPresenter> {
  public SkinsFragmentPresenter_MembersInjector() {}

  public static MembersInjector<SkinsFragmentPresenter> create() {
    return new SkinsFragmentPresenter_MembersInjector();
  }

  @Override
  public void injectMembers(SkinsFragmentPresenter instance) {
    // A null instance is rejected with an explicit message instead of being passed on to
    // attachView.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BasePresenter_MembersInjector.attachView(instance);
  }
}
