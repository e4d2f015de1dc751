/*
 * Fills in an AppsFragment's presenter by passing the fragment and a presenter provider to
 * BaseFragment_MembersInjector.injectPresenter; a null fragment throws NullPointerException before
 * anything else is touched.
 */
package com.eltenex.snowskins.ui.fragments.apps;

import com.eltenex.snowskins.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AppsFragment_MembersInjector implements MembersInjector<AppsFragment> {

  /**
   * Kept for the injector's lifetime and passed on unchanged at every injectMembers call.
   */
  private final Provider<AppsFragmentPresenter> presenterProvider;

  public AppsFragment_MembersInjector(Provider<AppsFragmentPresenter> presenterProvider) {
    // Checked only when assertions are enabled.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AppsFragment> create(
      Provider<AppsFragmentPresenter> presenterProvider) {
    return new AppsFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AppsFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragment_MembersInjector.injectPresenter(instance, presenterProvider);
  }
}
