/*
 * Holds the parsed catalogue: the skins, the more-apps banner and list, the how-to-use pages and
 * the buy-dialog content. SkinRepository keeps the first instance it receives for the app's
 * lifetime and serves every screen from it. The Skin objects in skins are therefore shared, and
 * their favorite indices are updated in place.
 */
package com.eltenex.snowskins.app.model;

import com.eltenex.snowskins.data.model.AlertInfo;
import com.eltenex.snowskins.data.model.Skin;

import java.util.ArrayList;

/**
 * Everything the main data file holds, as MainDataTask parses it.
 */
public class MainData {
    private ArrayList<Skin> skins;
    private MoreAppsBanner moreAppsBanner;
    private ArrayList<MoreAppItem> moreApps;
    private ArrayList<UsageItem> usageItems;
    private AlertInfo alertInfo;

    public ArrayList<Skin> getSkins() {
        return skins;
    }

    public void setSkins(ArrayList<Skin> skins) {
        this.skins = skins;
    }

    public MoreAppsBanner getMoreAppsBanner() {
        return moreAppsBanner;
    }

    public void setMoreAppsBanner(MoreAppsBanner moreAppsBanner) {
        this.moreAppsBanner = moreAppsBanner;
    }

    /**
     * Returned as held: SkinRepository passes this very list to the apps screen's callback.
     */
    public ArrayList<MoreAppItem> getMoreApps() {
        return moreApps;
    }

    public void setMoreApps(ArrayList<MoreAppItem> moreApps) {
        this.moreApps = moreApps;
    }

    public ArrayList<UsageItem> getUsageItems() {
        return usageItems;
    }

    public void setUsageItems(ArrayList<UsageItem> usageItems) {
        this.usageItems = usageItems;
    }

    public AlertInfo getAlertInfo() {
        return alertInfo;
    }

    public void setAlertInfo(AlertInfo alertInfo) {
        this.alertInfo = alertInfo;
    }
}
