package com.applovin.adview;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.applovin.c.a_2;

/**
 * Stand-in for the ad service's interstitial: a plain placeholder dialog that shows "Ad" and
 * closes on a tap.
 */
public class d extends Dialog {

    public d(Context context) {
        super(context);
        TextView placeholder = new TextView(context);
        placeholder.setText("Ad");
        placeholder.setGravity(Gravity.CENTER);
        placeholder.setBackgroundColor(Color.parseColor("#FFF59D"));
        placeholder.setTextColor(Color.BLACK);
        placeholder.setMinHeight(400);
        placeholder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        setContentView(placeholder);
    }

    /**
     * Shows the loaded ad.
     */
    public void a(a_2 ad) {
        show();
    }
}
