/*
 * Fetches skins and the more-apps banner from the repository and passes them to the view. start
 * issues both loads, and search reruns the skin load with the typed query. Each result replaces
 * the grid through showSkins.
 */
package com.eltenex.snowskins.ui.fragments.skins;

import com.eltenex.snowskins.base.BasePresenter;
import com.eltenex.snowskins.base.View2;
import com.eltenex.snowskins.data.SkinRepository;
import com.eltenex.snowskins.data.callback.MoreAppsCallback;
import com.eltenex.snowskins.data.callback.SkinsCallback;
import com.eltenex.snowskins.app.model.MoreAppsBanner;
import com.eltenex.snowskins.data.model.Skin;

import java.util.ArrayList;

public class SkinsFragmentPresenter extends BasePresenter<SkinsContract.View2> implements SkinsContract.Presenter {

    SkinsFragmentPresenter(View2 view, SkinRepository repository) {
        super(view, repository);
    }

    @Override
    public void start() {
        // Null means no query; loadSkins turns blank text into null too, so this matches an empty
        // search.
        loadSkins(null);
        model.loadMoreApps(new MoreAppsCallback() {
            @Override
            public void onMoreAppsLoaded(MoreAppsBanner item) {
                // A null or empty icon URL hides the icon instead of asking the view to load
                // nothing.
                if (item.getIconUrl() != null && !item.getIconUrl().equals(""))
                    view.showMoreAppsIcon(item.getIconUrl());
                else
                    view.hideMoreAppsIcon();
            }
        });
    }

    @Override
    public void resume() {

    }

    private void loadSkins(String query) {
        // Blank text is turned into null, so an empty search issues exactly the same repository
        // call as start does.
        if (query == null || query.equals(""))
            query = null;
        model.loadSkins(query, new SkinsCallback() {
            @Override
            public void onSkinsLoaded(ArrayList<Skin> items) {
                // The whole list is handed over and the fragment builds a fresh adapter from it,
                // so each callback fully replaces what is shown.
                view.showSkins(items);
            }
        });
    }

    @Override
    public void stop() {

    }

    @Override
    public void search(String query) {
        loadSkins(query);
    }
}
