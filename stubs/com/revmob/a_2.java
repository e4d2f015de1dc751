package com.revmob;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the ad service's session (the real service is not to be had here). Starting it and
 * loading a banner answer through the listener on the main thread, after the call has returned.
 */
public class a_2 {

    private final String appId;

    private a_2(String appId) {
        this.appId = appId;
    }

    public static a_2 a(Activity activity, final b_2 listener, String appId) {
        post(new Runnable() {
            @Override
            public void run() {
                listener.a();
            }
        });
        return new a_2(appId);
    }

    /**
     * Creates a banner for activity; the listener hears b() once it is ready to be shown.
     */
    public com.revmob.b.b.a_2 a(Activity activity, final b_2 listener) {
        com.revmob.b.b.a_2 banner = new com.revmob.b.b.a_2(activity, appId);
        post(new Runnable() {
            @Override
            public void run() {
                listener.b();
            }
        });
        return banner;
    }

    private static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
