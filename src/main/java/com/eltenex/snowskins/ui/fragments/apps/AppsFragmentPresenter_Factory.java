/*
 * Builds an AppsFragmentPresenter on request: each get or createPresenter call takes a view and a
 * repository from the providers, constructs the presenter with them, then runs the members
 * injector on it. The static create method is the way in; the constructor only stores its three
 * arguments.
 */
package com.eltenex.snowskins.ui.fragments.apps;

import com.eltenex.snowskins.base.View2;
import com.eltenex.snowskins.data.SkinRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class AppsFragmentPresenter_Factory implements Factory {

  private final MembersInjector<AppsFragmentPresenter> membersInjector;

  private final Provider<View2> viewProvider;

  private final Provider<SkinRepository> repositoryProvider;

  public AppsFragmentPresenter_Factory(
      MembersInjector<AppsFragmentPresenter> membersInjector,
      Provider<View2> viewProvider,
      Provider<SkinRepository> repositoryProvider) {
    // These asserts run only with assertions enabled; otherwise a null provider shows up later,
    // when get is called.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public Object get() {
    return createPresenter();
  }

  public AppsFragmentPresenter createPresenter() {
    // Injection comes after the constructor, so members are set on an already built presenter, and
    // the instance injectMembers returns is the result.
    return MembersInjectors.injectMembers(
        membersInjector,
        new AppsFragmentPresenter(viewProvider.get(), repositoryProvider.get()));
  }

  public static Factory<AppsFragmentPresenter> create(
      MembersInjector<AppsFragmentPresenter> membersInjector,
      Provider<View2> viewProvider,
      Provider<SkinRepository> repositoryProvider) {
    return new AppsFragmentPresenter_Factory(
        membersInjector, viewProvider, repositoryProvider);
  }
}
