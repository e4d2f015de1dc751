/*
 * Builds the main activity's injector once, when the component is constructed, from the values the
 * builder was given. inject then only runs that stored injector.
 */
package com.eltenex.snowskins.di.component;

import com.eltenex.snowskins.base.View2;
import com.eltenex.snowskins.data.SkinRepository;
import com.eltenex.snowskins.di.module.ActivityModule;
import com.eltenex.snowskins.ui.activities.main.MainActivity;
import com.eltenex.snowskins.ui.activities.main.MainActivity_MembersInjector;
import com.eltenex.snowskins.ui.activities.main.MainPresenter_Factory;
import com.eltenex.snowskins.ui.activities.main.MainPresenter_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

/**
 * Injects MainActivity: its presenter comes from MainPresenter_Factory, built on the module's view
 * and the application's repository, and is handed to the activity through setPresenter.
 */
public final class DaggerActivityComponent implements ActivityComponent {

    private final MembersInjector<MainActivity> mainActivityMembersInjector;

    private DaggerActivityComponent(Builder builder) {
        // provideView and skinRepository are called only here, so later changes to the module are
        // not seen. Both the module and the app component must be set before build; otherwise this
        // line or the next fails with a null pointer.
        Provider<View2> viewProvider = InstanceFactory.create(builder.activityModule.provideView());
        Provider<SkinRepository> repositoryProvider = InstanceFactory.create(builder.appComponent.skinRepository());
        mainActivityMembersInjector = MainActivity_MembersInjector.create(
                MainPresenter_Factory.create(MainPresenter_MembersInjector.create(), viewProvider, repositoryProvider));
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(MainActivity activity) {
        mainActivityMembersInjector.injectMembers(activity);
    }

    /**
     * The setters only store values; nothing is checked until build constructs the component.
     */
    public static final class Builder {
        private AppComponent appComponent;
        private ActivityModule activityModule;

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = appComponent;
            return this;
        }

        public Builder activityModule(ActivityModule activityModule) {
            this.activityModule = activityModule;
            return this;
        }

        /**
         * Each call returns a new component built from this builder's current module and app
         * component.
         */
        public ActivityComponent build() {
            return new DaggerActivityComponent(this);
        }
    }
}
