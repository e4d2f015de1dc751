package com.eltenex.snowskins.ui.fragments.apps;

import com.eltenex.snowskins.app.model.MoreAppItem;

import java.util.ArrayList;

public interface AppsContract {

    interface Presenter extends com.eltenex.snowskins.base.Presenter {
    }

    interface View2 extends com.eltenex.snowskins.base.View2<Presenter> {
        /**
         * Each app is shown with its title and icon, in list order.
         */
        void showApps(ArrayList<MoreAppItem> apps);
    }

}
