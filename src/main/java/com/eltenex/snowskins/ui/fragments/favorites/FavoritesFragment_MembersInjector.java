/*
 * Supplies a FavoritesFragment with its presenter: injectMembers rejects a null fragment, then
 * passes the fragment and the presenter provider to BaseFragment_MembersInjector.injectPresenter.
 */
package com.eltenex.snowskins.ui.fragments.favorites;

import com.eltenex.snowskins.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * A {@link MembersInjector} that injects the dependencies required by a {@link FavoritesFragment}.
 */
public final class FavoritesFragment_MembersInjector implements MembersInjector<FavoritesFragment> {
  /**
   * Provider of the concrete presenter; each get may build a new instance depending on how it is
   * bound.
   */
  private final Provider<FavoritesPresenterImpl> presenterProvider;

  public FavoritesFragment_MembersInjector(Provider<FavoritesPresenterImpl> presenterProvider) {
    // This check runs only when Java assertions are enabled; otherwise a null provider is stored
    // as is.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<FavoritesFragment> create(Provider<FavoritesPresenterImpl> presenterProvider) {
      return new FavoritesFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(FavoritesFragment instance) {
    // Failing fast here gives a clear message instead of an error inside the base injector.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragment_MembersInjector.injectPresenter(instance, presenterProvider);
  }
}
