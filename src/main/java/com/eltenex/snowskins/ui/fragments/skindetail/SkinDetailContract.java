/*
 * Declares what the skin detail screen and its presenter expect of each other. The view reports
 * clicks and permission results to the presenter, and the presenter drives the view through name,
 * image, favorite state, GIF preview, progress dialog, messages and the purchase dialog. The view
 * also answers the presenter's questions about permissions and purchase state.
 */
package com.eltenex.snowskins.ui.fragments.skindetail;

import com.eltenex.snowskins.data.model.AlertInfo;
import com.eltenex.snowskins.data.model.Skin;
import com.eltenex.snowskins.base.Presenter;
import com.eltenex.snowskins.base.View2;

public interface SkinDetailContract {
    interface SkinDetailView extends View2<SkinDetailPresenter> {
        void loadSkin();
        void showName(String name);
        void loadSkinImage(String imageUrl);
        /**
         * True means the skin is already a favorite, which hides the favorite button.
         */
        void setContentVisibility(boolean favorite);
        void showGif(String url);
        void hideGif();
        void showInternetError();
        void showDownloadProgress();
        void updateProgress(int progress);
        void hideDownloadProgress();
        /**
         * True only when every listed permission is granted.
         */
        boolean hasPermissions(String... permissions);
        void requestPermissions(String[] permissions, int requestCode);
        void showDownloadError();
        void onDownloadStart();

        void onFavoriteAdded(Skin skin);

        /**
         * Reports whether the user has purchased, which decides between downloading and the
         * preview.
         */
        boolean hasStorageAccess();

        void showDialog(AlertInfo alertInfo);

        void showDownloadSuccess();
    }

    interface SkinDetailPresenter extends Presenter {
        void setSkin(Skin skin);
        void onDownloadClick();
        void onFavoriteClick();
        /**
         * requestCode must equal the code the presenter passed to requestPermissions, or the
         * result is ignored.
         */
        void onPermissionResult(int requestCode, int[] grantResults);

        /**
         * Starts a download without repeating the permission and purchase checks.
         */
        void retryDownload();
    }
}
