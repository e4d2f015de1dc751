/*
 * Serves every screen's data from one cached MainData and one list of favorite keys. The first
 * load reads assets/main.json on the calling thread and hands the text to a MainDataTask run
 * through TaskExecutor; later loads answer from the cache. Favorite keys are read from
 * SharedPreferences as a JSON array at construction. Every add or remove writes the whole array
 * back and reassigns each cached Skin's favoriteIndex to its key's position. Downloads and the
 * update check also run as tasks and report through the caller's callbacks.
 */
package com.eltenex.snowskins.data;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Environment;

import com.eltenex.snowskins.app.download.listener.DownloadListener;
import com.eltenex.snowskins.app.main.listener.MainDataListener;
import com.eltenex.snowskins.app.main.listener.UpdateInfoListener;
import com.eltenex.snowskins.app.model.MainData;
import com.eltenex.snowskins.app.model.MoreAppsBanner;
import com.eltenex.snowskins.app.model.UpdateInfo;
import com.eltenex.snowskins.data.callback.AppsCallback;
import com.eltenex.snowskins.data.callback.MoreAppsCallback;
import com.eltenex.snowskins.data.callback.SkinsCallback;
import com.eltenex.snowskins.data.callback.UsagesCallback;
import com.eltenex.snowskins.data.model.Skin;
import com.eltenex.snowskins.tasks.DownloadTask;
import com.eltenex.snowskins.tasks.MainDataTask;
import com.eltenex.snowskins.tasks.UpdateInfoTask;
import com.eltenex.snowskins.utils.FileUtils;
import com.eltenex.snowskins.utils.TaskExecutor;
import com.skinspe.sister.R;

import org.json.JSONArray;
import org.json.JSONException;

import java.io.IOException;
import java.util.ArrayList;

/**
 * The app's one data source. The catalogue comes from assets/main.json, parsed once and kept; the
 * favorites are the skins' keys, kept in SharedPreferences in the order they were added.
 */
public class SkinRepository implements SkinDataSource {

    /**
     * Names both the preferences file and the entry inside it that holds the JSON array of keys.
     */
    private static final String FAVORITES = "favorites";

    private final Context context;
    private final SharedPreferences preferences;
    /**
     * Keys in the order they were added; a cached skin's favoriteIndex is its key's position here.
     */
    private final ArrayList<String> favoriteKeys = new ArrayList<>();
    /**
     * Null until the first non-null parse arrives; after that it is never replaced.
     */
    private MainData mainData;

    public SkinRepository(Context context) {
        this.context = context;
        preferences = context.getSharedPreferences(FAVORITES, Context.MODE_PRIVATE);
        try {
            // A missing entry yields "[]", so a first run starts with no favorites; a stored value
            // that is not a JSON array is logged and the list stays empty.
            JSONArray keys = new JSONArray(preferences.getString(FAVORITES, "[]"));
            for (int i = 0; i < keys.length(); i++)
                favoriteKeys.add(keys.getString(i));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void loadMainData(final MainDataListener listener) {
        // With the catalogue cached, the listener runs at once, before this method returns.
        if (mainData != null) {
            listener.onMainDataLoaded(mainData);
            return;
        }
        // readAsset runs here on the calling thread before the task is handed over; an unreadable
        // asset reaches the task as an empty string.
        TaskExecutor.executeWithParams(new MainDataTask(new MainDataListener() {
            @Override
            public void onMainDataLoaded(MainData data) {
                // A malformed data file gives null, and then nothing is shown.
                if (data == null) return;
                // Loads started together keep the first result, so every screen holds the same
                // Skin objects and sees their favorite indices change.
                if (mainData == null) {
                    mainData = data;
                    // Freshly parsed skins still hold their default of -1; this marks the ones
                    // whose keys are already stored.
                    updateFavoriteIndices();
                }
                listener.onMainDataLoaded(mainData);
            }
        }), readAsset("main.json"));
    }

    private String readAsset(String name) {
        try {
            return FileUtils.readStream(context.getAssets().open(name));
        } catch (IOException e) {
            e.printStackTrace();
            return "";
        }
    }

    @Override
    public void loadSkins(final String query, final SkinsCallback callback) {
        loadMainData(new MainDataListener() {
            @Override
            public void onMainDataLoaded(MainData data) {
                ArrayList<Skin> skins = new ArrayList<>();
                // Both sides are lowercased, so the query "Ice" matches the search text "snow ice
                // pack". A skin with null search text matches only a null query. An empty query
                // matches every skin that has search text. Catalogue order is kept.
                for (Skin skin : data.getSkins())
                    if (query == null || (skin.getSearchText() != null
                            && skin.getSearchText().toLowerCase().contains(query.toLowerCase())))
                        skins.add(skin);
                callback.onSkinsLoaded(skins);
            }
        });
    }

    @Override
    public void loadMoreApps(final MoreAppsCallback callback) {
        loadMainData(new MainDataListener() {
            @Override
            public void onMainDataLoaded(MainData data) {
                // Without content entries there is no banner: an empty one hides the icon.
                MoreAppsBanner banner = data.getMoreAppsBanner();
                callback.onMoreAppsLoaded(banner != null ? banner : new MoreAppsBanner());
            }
        });
    }

    @Override
    public void loadApps(final AppsCallback callback) {
        loadMainData(new MainDataListener() {
            @Override
            public void onMainDataLoaded(MainData data) {
                // The list is not copied, so every call receives the same list object.
                callback.onAppsLoaded(data.getMoreApps());
            }
        });
    }

    @Override
    public void loadUsages(final UsagesCallback callback) {
        loadMainData(new MainDataListener() {
            @Override
            public void onMainDataLoaded(MainData data) {
                callback.onUsagesLoaded(data.getUsageItems());
            }
        });
    }

    @Override
    public void loadAlert(final AlertCallback callback) {
        loadMainData(new MainDataListener() {
            @Override
            public void onMainDataLoaded(MainData data) {
                callback.onAlert(data.getAlertInfo());
            }
        });
    }

    @Override
    public void loadFavorites(final SkinsCallback callback) {
        loadMainData(new MainDataListener() {
            @Override
            public void onMainDataLoaded(MainData data) {
                ArrayList<Skin> favorites = new ArrayList<>();
                // Looping over the keys first keeps the favorites in the order they were added. A
                // key with no matching skin is left out. For example, keys [a, x, b] with no skin
                // x give [A, B], where B sits at position 1 but has favoriteIndex 2.
                for (String key : favoriteKeys)
                    for (Skin skin : data.getSkins())
                        if (key.equals(skin.getKey())) {
                            favorites.add(skin);
                            // Stops at the first skin with the key, so a key repeated in the
                            // catalogue gives one entry.
                            break;
                        }
                callback.onSkinsLoaded(favorites);
            }
        });
    }

    @Override
    public int findFavorite(String key) {
        return favoriteKeys.indexOf(key);
    }

    @Override
    public int addFavorite(Skin skin) {
        // Refusing duplicates keeps each key once, so indexOf gives a single position.
        if (favoriteKeys.contains(skin.getKey())) return -1;
        favoriteKeys.add(skin.getKey());
        saveFavorites();
        // The new key is appended; with 2 favorites already stored it gets index 2.
        return favoriteKeys.size() - 1;
    }

    @Override
    public boolean removeFavorite(int index) {
        // Out-of-range indices, including the -1 of a non-favorite, change nothing.
        if (index < 0 || index >= favoriteKeys.size()) return false;
        favoriteKeys.remove(index);
        saveFavorites();
        return true;
    }

    private void saveFavorites() {
        // The whole array is rewritten on every change; apply writes in the background, so the
        // in-memory list is what later calls read.
        preferences.edit().putString(FAVORITES, new JSONArray(favoriteKeys).toString()).apply();
        updateFavoriteIndices();
    }

    // The favorites after a removed one move up: each skin is given its index anew, so a later
    // removal by a skin's index still finds it.
    private void updateFavoriteIndices() {
        // Example: for keys [a, b, c], removing index 0 leaves [b, c], so b goes from 1 to 0, c
        // from 2 to 1, and a's skin gets -1. Before the catalogue is cached there are no skins to
        // update, and the first load does it instead.
        if (mainData != null)
            for (Skin skin : mainData.getSkins())
                skin.setFavoriteIndex(favoriteKeys.indexOf(skin.getKey()));
    }

    @Override
    public void download(String url, final DownloadCallback callback) {
        // With no active network the result is null; that, or a network that is not connected,
        // reports no internet and starts no task.
        NetworkInfo network = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE))
                .getActiveNetworkInfo();
        if (network == null || !network.isConnected()) {
            callback.onNoInternet();
            return;
        }
        // Saves into a folder named after the app under the public Pictures directory, with the
        // file named after the URL's last path segment.
        String folder = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES) + "/"
                + context.getString(R.string.app_name) + "/";
        TaskExecutor.executeWithParams(new DownloadTask(context, folder, Uri.parse(url).getLastPathSegment(),
                new DownloadListener() {
                    @Override
                    public void onDownloadStarted() {
                        callback.onStart();
                    }

                    @Override
                    public void onProgress(int progress) {
                        callback.onProgress(progress);
                    }

                    @Override
                    public void onDownloadComplete(String filePath) {
                        callback.onSuccess();
                    }

                    @Override
                    public void onDownloadFailed() {
                        callback.onError();
                    }

                    @Override
                    public void onDownloadError() {
                        // Comes on the download thread; onDownloadFailed follows on the UI thread
                        // and reports the error there.
                    }
                }), url);
    }

    @Override
    public void checkForUpdate(final UpdateCallback callback) {
        TaskExecutor.executeWithParams(new UpdateInfoTask(new UpdateInfoListener() {
            @Override
            public void onUpdateInfoLoaded(UpdateInfo info) {
                // A null info shows nothing. If the package lookup fails, installedVersion is null
                // and any non-null version counts as different, so the dialog is shown.
                if (info != null && !info.getVersion().equals(installedVersion()))
                    callback.showUpdateDialog(info.getUpdateTitle(), info.getUpdateMessage(),
                            info.getMarketId(), info.getGifLink());
            }
        }), readAsset("update.json"));
    }

    private String installedVersion() {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
