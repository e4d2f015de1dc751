package com.applovin.c;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the interstitial ad service's SDK (the real service is not to be had here). One per
 * application; e() gives its ad service, which hands every requested ad to the listener on the main
 * thread.
 */
public class m {

    private static m instance;

    public static synchronized m b(Context context) {
        if (instance == null) instance = new m();
        return instance;
    }

    public m e() {
        return this;
    }

    public void a(f size, final d listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.a(new a_2());
            }
        });
    }
}
