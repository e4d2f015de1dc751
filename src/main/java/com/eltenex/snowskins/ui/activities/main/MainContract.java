/*
 * Declares both sides of the main screen: the view shows update prompts and checks or requests
 * permissions, while the presenter judges purchases and reacts to permission results.
 */
package com.eltenex.snowskins.ui.activities.main;

import android.os.Bundle;

public interface MainContract {
    interface View2 extends com.eltenex.snowskins.base.View2<Presenter> {
        void showUpdateDialog(String title, String message, String gifLink, String packageName);
        boolean checkPermissions(String... permissions);
        void requestPermissions(String[] permissions, int requestCode);
    }

    interface Presenter extends com.eltenex.snowskins.base.Presenter {
        boolean hasPurchase(Bundle ownedItems);
        void onPermissionsResult(int requestCode, int[] grantResults);
    }
}
