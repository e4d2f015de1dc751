/*
 * Hands the caller of loadMoreApps the banner heading the content list.
 */
package com.eltenex.snowskins.data.callback;

import com.eltenex.snowskins.app.model.MoreAppsBanner;

public interface MoreAppsCallback {
    void onMoreAppsLoaded(MoreAppsBanner item);
}
