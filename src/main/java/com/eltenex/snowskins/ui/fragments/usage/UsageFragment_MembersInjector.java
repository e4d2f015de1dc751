/*
 * Gives a UsageFragment its presenter by passing the fragment and the stored provider to the base
 * fragment's injectPresenter. The fragment's injectComponent starts this through
 * component.inject(this).
 */
package com.eltenex.snowskins.ui.fragments.usage;

import com.eltenex.snowskins.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UsageFragment_MembersInjector implements MembersInjector<UsageFragment> {

  /**
   * Handed over unchanged on each injectMembers call, so the injector itself never builds a
   * presenter.
   */
  private final Provider<UsageFragmentPresenter> presenterProvider;

  public UsageFragment_MembersInjector(Provider<UsageFragmentPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<UsageFragment> create(
      Provider<UsageFragmentPresenter> presenterProvider) {
    return new UsageFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(UsageFragment instance) {
    // Fails fast with a clear message instead of passing null on to injectPresenter.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is passed along rather than a presenter, leaving it to injectPresenter when one
    // is built.
    BaseFragment_MembersInjector.injectPresenter(instance, presenterProvider);
  }
}
