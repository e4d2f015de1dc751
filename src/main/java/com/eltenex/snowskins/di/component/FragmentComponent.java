/*
 * Declares one inject overload per screen, chosen by the argument's static type.
 * DaggerFragmentComponent gives each screen its module's view and the shared repository.
 */
package com.eltenex.snowskins.di.component;

import com.eltenex.snowskins.ui.fragments.apps.AppsFragment;
import com.eltenex.snowskins.ui.fragments.favorites.FavoritesFragment;
import com.eltenex.snowskins.ui.fragments.skindetail.SkinDetailFragment;
import com.eltenex.snowskins.ui.fragments.skins.SkinsFragment;
import com.eltenex.snowskins.ui.fragments.usage.UsageFragment;

public interface FragmentComponent {
    void inject(SkinsFragment fragment);
    void inject(FavoritesFragment fragment);
    void inject(UsageFragment fragment);
    void inject(SkinDetailFragment fragment);
    void inject(AppsFragment fragment);
}
