/*
 * Declares the usage screen's roles: the view reports which page is selected, and the presenter
 * supplies image strings and a description for each page.
 */
package com.eltenex.snowskins.ui.fragments.usage;

import java.util.ArrayList;

public interface UsageContract {

    interface Presenter extends com.eltenex.snowskins.base.Presenter {
        void onPageSelected(int position);
    }

    interface View2 extends com.eltenex.snowskins.base.View2<Presenter> {
        void showImages(ArrayList<String> items);

        void showDescription(String description);
    }

}
