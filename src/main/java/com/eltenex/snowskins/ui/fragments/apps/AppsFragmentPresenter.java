/*
 * Loads the more-apps list when the presenter starts and hands it to the view once the
 * repository's callback fires; resume and stop do nothing.
 */
package com.eltenex.snowskins.ui.fragments.apps;

import com.eltenex.snowskins.app.model.MoreAppItem;
import com.eltenex.snowskins.base.BasePresenter;
import com.eltenex.snowskins.base.View2;
import com.eltenex.snowskins.data.SkinRepository;
import com.eltenex.snowskins.data.callback.AppsCallback;

import java.util.ArrayList;

public class AppsFragmentPresenter extends BasePresenter<AppsContract.View2> implements AppsContract.Presenter {

    AppsFragmentPresenter(View2 view, SkinRepository repository) {
        super(view, repository);
    }

    @Override
    public void start() {
        // The list goes to the view exactly as the callback delivers it, with no filtering or
        // reordering.
        model.loadApps(new AppsCallback() {
            @Override
            public void onAppsLoaded(ArrayList<MoreAppItem> apps) {
                view.showApps(apps);
            }
        });
    }

    @Override
    public void resume() {

    }

    @Override
    public void stop() {

    }
}
