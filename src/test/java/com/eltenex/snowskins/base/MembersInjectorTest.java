/*
 * Checks that the generated members injectors store exactly the presenter their provider hands
 * them. Real presenters are taken from a fully started app, then injected into an activity and a
 * fragment that went through no lifecycle. assertSame demands the same instance, not an equal one.
 */
package com.eltenex.snowskins.base;

import static org.junit.Assert.assertSame;

import com.eltenex.snowskins.Screens;
import com.eltenex.snowskins.ui.activities.main.MainActivity;
import com.eltenex.snowskins.ui.activities.main.MainContract;
import com.eltenex.snowskins.ui.activities.main.MainPresenter;
import com.eltenex.snowskins.ui.fragments.skins.SkinsContract;
import com.eltenex.snowskins.ui.fragments.skins.SkinsFragment;
import com.eltenex.snowskins.ui.fragments.skins.SkinsFragmentPresenter;
import com.skinspe.sister.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MembersInjectorTest {

    @Test
    public void injectorsHandOnThePresenterTheyAreGiven() throws Exception {
        BaseActivity<?, MainPresenter> started = Screens.start().get();
        BaseFragment<?, SkinsFragmentPresenter> skins = (SkinsFragment) ((MainActivity) started)
                .getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
        // get() without setup() runs no lifecycle, so only the injector below sets
        // injectedPresenter.
        BaseActivity<MainContract.Presenter, MainPresenter> activity = Robolectric.buildActivity(MainActivity.class).get();
        BaseFragment<SkinsContract.Presenter, SkinsFragmentPresenter> fragment = new SkinsFragment();

        // The lambdas serve as providers that each return the already-injected presenter.
        new BaseActivity_MembersInjector<MainContract.Presenter, MainPresenter>(() -> started.injectedPresenter).injectMembers(activity);
        new BaseFragment_MembersInjector<SkinsContract.Presenter, SkinsFragmentPresenter>(() -> skins.injectedPresenter).injectMembers(fragment);
        assertSame(started.injectedPresenter, activity.injectedPresenter);
        assertSame(skins.injectedPresenter, fragment.injectedPresenter);
    }
}
