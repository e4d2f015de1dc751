package com.eltenex.snowskins.data;

import com.eltenex.snowskins.data.callback.AppsCallback;
import com.eltenex.snowskins.data.callback.MoreAppsCallback;
import com.eltenex.snowskins.data.callback.SkinsCallback;
import com.eltenex.snowskins.data.callback.UsagesCallback;
import com.eltenex.snowskins.data.model.AlertInfo;
import com.eltenex.snowskins.data.model.Skin;

/**
 * What the presenters ask of the data: the catalogue, the favorites, downloads and the update check.
 */
public interface SkinDataSource {

    interface UpdateCallback {
        void showUpdateDialog(String title, String message, String packageName, String gifLink);
    }

    interface AlertCallback {
        void onAlert(AlertInfo alertInfo);
    }

    /**
     * Every method is called on the UI thread.
     */
    interface DownloadCallback {
        void onNoInternet();
        void onStart();
        void onError();
        void onSuccess();
        void onProgress(int progress);
    }

    /**
     * A null query gives every skin; any other gives the skins whose search text holds it,
     * ignoring case.
     */
    void loadSkins(String query, SkinsCallback callback);

    void loadMoreApps(MoreAppsCallback callback);

    void loadApps(AppsCallback callback);

    void loadUsages(UsagesCallback callback);

    void loadAlert(AlertCallback callback);

    void loadFavorites(SkinsCallback callback);

    /**
     * Returns the favorite index of the skin with this key, or -1.
     */
    int findFavorite(String key);

    /**
     * Returns the new favorite index, or -1 when the skin is a favorite already.
     */
    int addFavorite(Skin skin);

    /**
     * Returns false when there is no favorite at index.
     */
    boolean removeFavorite(int index);

    void download(String url, DownloadCallback callback);

    void checkForUpdate(UpdateCallback callback);
}
