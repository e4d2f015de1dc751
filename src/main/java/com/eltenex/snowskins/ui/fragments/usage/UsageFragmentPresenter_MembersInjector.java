/*
 * Completes a newly built UsageFragmentPresenter by running the base presenter's attachView step
 * on it; it is used after the presenter's constructor has run.
 */
package com.eltenex.snowskins.ui.fragments.usage;

import com.eltenex.snowskins.base.BasePresenter_MembersInjector;

import dagger.MembersInjector;

public final class UsageFragmentPresenter_MembersInjector implements MembersInjector<UsageFragmentPresenter> {
  public UsageFragmentPresenter_MembersInjector() {}

  public static MembersInjector<UsageFragmentPresenter> create() {
    return new UsageFragmentPresenter_MembersInjector();
  }

  @Override
  public void injectMembers(UsageFragmentPresenter instance) {
    // A null instance stops here with an explicit message instead of reaching attachView.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BasePresenter_MembersInjector.attachView(instance);
  }
}
