package com.revmob.b.b;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

/**
 * Stand-in for the ad service's banner view: a plain placeholder strip that shows "Ad".
 */
public class a_2 extends TextView {

    public a_2(Context context, String appId) {
        super(context);
        setText("Ad");
        setGravity(Gravity.CENTER);
        setBackgroundColor(Color.parseColor("#FFF59D"));
        setTextColor(Color.BLACK);
        setHeight((int) (50 * context.getResources().getDisplayMetrics().density));
        setTag(appId);
        setVisibility(View.GONE);
    }

    /**
     * Shows the banner.
     */
    public void e() {
        setVisibility(View.VISIBLE);
    }
}
