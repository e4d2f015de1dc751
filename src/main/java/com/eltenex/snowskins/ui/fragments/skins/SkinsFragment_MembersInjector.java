/*
 * Gives a SkinsFragment its presenter by passing the fragment and the stored presenter provider to
 * the base fragment's injectPresenter. The fragment's injectComponent starts this through
 * component.inject(this).
 */
package com.eltenex.snowskins.ui.fragments.skins;

import com.eltenex.snowskins.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SkinsFragment_MembersInjector implements MembersInjector<SkinsFragment> {

  /**
   * Held for the injector's lifetime and handed over unchanged on each injectMembers call.
   */
  private final Provider<SkinsFragmentPresenter> presenterProvider;

  public SkinsFragment_MembersInjector(Provider<SkinsFragmentPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SkinsFragment> create(
      Provider<SkinsFragmentPresenter> presenterProvider) {
    return new SkinsFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SkinsFragment instance) {
    // Fails fast with a clear message instead of letting injectPresenter receive null.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider itself is passed, not a built presenter, so when a presenter is created is left
    // to injectPresenter.
    BaseFragment_MembersInjector.injectPresenter(instance, presenterProvider);
  }
}
