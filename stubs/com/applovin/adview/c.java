package com.applovin.adview;

import android.app.Activity;

import com.applovin.c.m;

/**
 * Stand-in for the ad service's interstitial factory.
 */
public class c {
    public static d a(m sdk, Activity activity) {
        return new d(activity);
    }
}
