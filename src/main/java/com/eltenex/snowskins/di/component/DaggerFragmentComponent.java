/*
 * Resolves the module's view and the app's repository once, at construction, and wraps each in a
 * provider. Each inject method then builds a fresh injector around its screen's presenter factory
 * and applies it to the given fragment. All five inject methods share the same two providers, so
 * every screen injected by one component gets the single view from its module.
 */
package com.eltenex.snowskins.di.component;

import com.eltenex.snowskins.base.View2;
import com.eltenex.snowskins.data.SkinRepository;
import com.eltenex.snowskins.di.module.FragmentModule;
import com.eltenex.snowskins.ui.fragments.apps.AppsFragment;
import com.eltenex.snowskins.ui.fragments.apps.AppsFragmentPresenter_Factory;
import com.eltenex.snowskins.ui.fragments.apps.AppsFragmentPresenter_MembersInjector;
import com.eltenex.snowskins.ui.fragments.apps.AppsFragment_MembersInjector;
import com.eltenex.snowskins.ui.fragments.favorites.FavoritesFragment;
import com.eltenex.snowskins.ui.fragments.favorites.FavoritesFragment_MembersInjector;
import com.eltenex.snowskins.ui.fragments.favorites.FavoritesPresenterImpl_Factory;
import com.eltenex.snowskins.ui.fragments.favorites.FavoritesPresenterImpl_MembersInjector;
import com.eltenex.snowskins.ui.fragments.skindetail.SkinDetailFragment;
import com.eltenex.snowskins.ui.fragments.skindetail.SkinDetailFragment_MembersInjector;
import com.eltenex.snowskins.ui.fragments.skindetail.SkinDetailPresenterImpl_Factory;
import com.eltenex.snowskins.ui.fragments.skindetail.SkinDetailPresenterImpl_MembersInjector;
import com.eltenex.snowskins.ui.fragments.skins.SkinsFragment;
import com.eltenex.snowskins.ui.fragments.skins.SkinsFragmentPresenter_Factory;
import com.eltenex.snowskins.ui.fragments.skins.SkinsFragmentPresenter_MembersInjector;
import com.eltenex.snowskins.ui.fragments.skins.SkinsFragment_MembersInjector;
import com.eltenex.snowskins.ui.fragments.usage.UsageFragment;
import com.eltenex.snowskins.ui.fragments.usage.UsageFragmentPresenter_Factory;
import com.eltenex.snowskins.ui.fragments.usage.UsageFragmentPresenter_MembersInjector;
import com.eltenex.snowskins.ui.fragments.usage.UsageFragment_MembersInjector;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

/**
 * Injects each screen: its presenter comes from the screen's presenter factory, built on the
 * module's view and the application's repository, and is handed to the screen through setPresenter.
 */
public final class DaggerFragmentComponent implements FragmentComponent {

    /**
     * Holds the view from the module passed to the builder; every inject method below uses it,
     * whatever fragment it receives.
     */
    private final Provider<View2> viewProvider;
    private final Provider<SkinRepository> repositoryProvider;

    private DaggerFragmentComponent(Builder builder) {
        // Both the fragment module and the app component must be set before build; a missing one
        // fails here with a null pointer when the component is constructed.
        viewProvider = InstanceFactory.create(builder.fragmentModule.provideView());
        // The same repository instance the application created, so every screen works on one
        // catalogue cache and one favorites list.
        repositoryProvider = InstanceFactory.create(builder.appComponent.skinRepository());
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(SkinsFragment fragment) {
        // Unlike DaggerActivityComponent, the factory and the injector are built anew on each call
        // from the stored providers rather than kept in a field.
        SkinsFragment_MembersInjector.create(SkinsFragmentPresenter_Factory.create(
                SkinsFragmentPresenter_MembersInjector.create(), viewProvider, repositoryProvider))
                .injectMembers(fragment);
    }

    @Override
    public void inject(FavoritesFragment fragment) {
        // Shares the repository with the other screens, so favorites added elsewhere show up on
        // this screen's next load.
        FavoritesFragment_MembersInjector.create(FavoritesPresenterImpl_Factory.create(
                FavoritesPresenterImpl_MembersInjector.create(), viewProvider, repositoryProvider))
                .injectMembers(fragment);
    }

    @Override
    public void inject(UsageFragment fragment) {
        UsageFragment_MembersInjector.create(UsageFragmentPresenter_Factory.create(
                UsageFragmentPresenter_MembersInjector.create(), viewProvider, repositoryProvider))
                .injectMembers(fragment);
    }

    @Override
    public void inject(SkinDetailFragment fragment) {
        SkinDetailFragment_MembersInjector.create(SkinDetailPresenterImpl_Factory.create(
                SkinDetailPresenterImpl_MembersInjector.create(), viewProvider, repositoryProvider))
                .injectMembers(fragment);
    }

    @Override
    public void inject(AppsFragment fragment) {
        AppsFragment_MembersInjector.create(AppsFragmentPresenter_Factory.create(
                AppsFragmentPresenter_MembersInjector.create(), viewProvider, repositoryProvider))
                .injectMembers(fragment);
    }

    /**
     * Holds the two inputs until build; the setters do no checks and can be called in any order.
     */
    public static final class Builder {
        private AppComponent appComponent;
        private FragmentModule fragmentModule;

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = appComponent;
            return this;
        }

        public Builder fragmentModule(FragmentModule fragmentModule) {
            this.fragmentModule = fragmentModule;
            return this;
        }

        /**
         * Returns a new component on each call, with providers made from this builder's values at
         * that moment.
         */
        public FragmentComponent build() {
            return new DaggerFragmentComponent(this);
        }
    }
}
