/*
 * Supplies a SkinDetailFragment with its presenter: injectMembers rejects a null fragment, then
 * passes the fragment and the presenter provider to BaseFragment_MembersInjector.injectPresenter.
 */
package com.eltenex.snowskins.ui.fragments.skindetail;

import com.eltenex.snowskins.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * A {@link MembersInjector} that injects the dependencies required by a {@link SkinDetailFragment}.
 */
public final class SkinDetailFragment_MembersInjector implements MembersInjector<SkinDetailFragment> {
  /**
   * Provider of the concrete detail presenter used for each injected fragment.
   */
  private final Provider<SkinDetailPresenterImpl> presenterProvider;

  public SkinDetailFragment_MembersInjector(Provider<SkinDetailPresenterImpl> presenterProvider) {
    // This check runs only when Java assertions are enabled; otherwise a null provider is stored
    // as is.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SkinDetailFragment> create(Provider<SkinDetailPresenterImpl> presenterProvider) {
      return new SkinDetailFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SkinDetailFragment instance) {
    // Failing fast here gives a clear message instead of an error inside the base injector.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragment_MembersInjector.injectPresenter(instance, presenterProvider);
  }
}
