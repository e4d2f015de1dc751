/*
 * Coordinates the skin detail screen. start asks the view for its skin; setSkin stores it, looks
 * up whether it is already a favorite and fills the view, and resume repeats that lookup. A
 * download click first needs both storage permissions, then either downloads, when the user has
 * purchased, or plays a three-second GIF preview followed by a purchase alert. Download progress
 * and results come back through repository callbacks that update the view.
 */
package com.eltenex.snowskins.ui.fragments.skindetail;

import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;

import com.eltenex.snowskins.data.SkinDataSource.AlertCallback;
import com.eltenex.snowskins.data.SkinDataSource.DownloadCallback;
import com.eltenex.snowskins.data.model.AlertInfo;
import com.eltenex.snowskins.data.model.Skin;
import com.eltenex.snowskins.data.SkinRepository;
import com.eltenex.snowskins.base.BasePresenter;
import com.eltenex.snowskins.base.View2;
import com.eltenex.snowskins.ui.StoragePermissions;

/**
 * Listens to user actions from the UI ({@link SkinDetailFragment}), retrieves the data and updates the
 * UI as required.
 *  */
public class SkinDetailPresenterImpl
        extends BasePresenter<SkinDetailContract.SkinDetailView> implements SkinDetailContract.SkinDetailPresenter {
    /**
     * Null until the view calls setSkin from loadSkin; resume checks it, the click handlers expect
     * it to be set.
     */
    private Skin skin;

    SkinDetailPresenterImpl(View2 view, SkinRepository model) {
        super(view, model);
    }

    @Override
    public void start() {
        view.loadSkin();
    }

    @Override
    public void resume() {
        if(skin != null) {
            // findFavorite returns -1 when the key is not saved; repeating the lookup on resume
            // brings the favorite button back in line with the repository.
            int index = model.findFavorite(skin.getKey());
            skin.setFavoriteIndex(index);
            view.setContentVisibility(index != -1);
        }
    }

    @Override
    public void stop() {

    }

    @Override
    public void setSkin(Skin skin) {
        this.skin = skin;

        view.showName(skin.getName());
        // The index must be stored before setContentVisibility reads it on the next line.
        this.skin.setFavoriteIndex(model.findFavorite(this.skin.getKey()));
        view.setContentVisibility(this.skin.getFavoriteIndex() != -1);
        view.loadSkinImage(skin.getImageUrl());
    }

    @Override
    public void onDownloadClick() {
        // Both storage permissions must be granted; the first two entries of
        // StoragePermissions.permissions are the ones checked.
        if (view.hasPermissions(StoragePermissions.permissions[0], StoragePermissions.permissions[1])) {
            if(view.hasStorageAccess()) {
                startDownload();
                return;
            }

            loadPreview();
        } else {
            // Request code 350 must match the check in onPermissionResult, which resumes the same
            // flow once both permissions are granted.
            view.requestPermissions(StoragePermissions.permissions, 350);
        }
    }

    private void startDownload() {
        // The view hears of the start before the repository is asked to download.
        if(view != null) view.onDownloadStart();

        // Callbacks may come after this returns: onStart opens the progress dialog, onProgress
        // advances it, onError and onSuccess close it.
        model.download(skin.getDownloadUrl(), new DownloadCallback() {
            @Override
            public void onNoInternet() {
                view.showInternetError();
            }

            @Override
            public void onStart() {
                view.showDownloadProgress();
            }

            @Override
            public void onError() {
                view.hideDownloadProgress();
                view.showDownloadError();
            }

            @Override
            public void onSuccess() {
                // The success message is shown before the progress dialog is closed and reset.
                view.showDownloadSuccess();
                view.hideDownloadProgress();
            }

            @Override
            public void onProgress(int progress) {
                view.updateProgress(progress);
            }
        });
    }

    private void loadPreview() {
        // Shows the bundled loading GIF, which also makes the tabs unclickable until hideGif.
        view.showGif("file:///android_asset/loading.gif");

        // Posting to the main looper runs the callback on the UI thread after 3000 ms.
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                view.hideGif();
                // The purchase alert is fetched only after the preview ends, so the buy dialog
                // follows the GIF.
                model.loadAlert(new AlertCallback() {
                    @Override
                    public void onAlert(AlertInfo alertInfo) {
                        view.showDialog(alertInfo);
                    }
                });
            }
        }, 3000);
    }

    @Override
    public void onFavoriteClick() {
        // addFavorite returns -1 when nothing was added; otherwise the index is stored on the
        // skin, and FavoritesFragment later passes it to removeFavorite.
        int index = model.addFavorite(skin);

        if(index != -1) {
            skin.setFavoriteIndex(index);
            view.setContentVisibility(true);
            // Sent after the index is set, so the skin added to the favorites grid can already be
            // removed.
            view.onFavoriteAdded(skin);
        }
    }

    @Override
    public void onPermissionResult(int requestCode, int[] grantResults) {
        // Only results for the request made in onDownloadClick are handled; if either permission
        // is refused nothing happens.
        if (requestCode == 350) {
            // The result arrays are empty when the permission request was interrupted
            if (grantResults.length > 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                // Same branch as onDownloadClick once the permissions are in place: download if
                // purchased, otherwise the preview.
                if(view.hasStorageAccess()) {
                    startDownload();
                    return;
                }

                loadPreview();
            }
        }
    }

    @Override
    public void retryDownload() {
        // Goes straight to the download, skipping the permission and purchase checks.
        startDownload();
    }
}
