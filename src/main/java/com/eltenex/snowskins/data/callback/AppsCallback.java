/*
 * Hands the caller of loadApps the loaded list of more-apps entries.
 */
package com.eltenex.snowskins.data.callback;

import com.eltenex.snowskins.app.model.MoreAppItem;

import java.util.ArrayList;

public interface AppsCallback {
    void onAppsLoaded(ArrayList<MoreAppItem> apps);
}
