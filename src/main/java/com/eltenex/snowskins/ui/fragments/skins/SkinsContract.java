/*
 * Declares the two roles of the skins screen: the view hands search text to the presenter, which
 * sends back skin lists and the more-apps icon state.
 */
package com.eltenex.snowskins.ui.fragments.skins;

import com.eltenex.snowskins.data.model.Skin;

import java.util.ArrayList;

public interface SkinsContract {

    interface Presenter extends com.eltenex.snowskins.base.Presenter {
        void search(String query);
    }

    interface View2 extends com.eltenex.snowskins.base.View2<Presenter> {
        void showSkins(ArrayList<Skin> list);

        void showMoreAppsIcon(String url);

        void hideMoreAppsIcon();
    }

}
