/*
 * Connects MainActivity's two tab icons to its fields and click handlers, and undoes that in
 * unbind. The constructor finds each required view in source, casts it into the target's field,
 * keeps it locally and attaches a listener that calls the matching handler. unbind clears fields
 * and listeners and may run only once.
 */
package com.eltenex.snowskins.ui.activities.main;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.skinspe.sister.R;

public class MainActivity_ViewBinding implements Unbinder {
    private MainActivity target;

    private View skinsView;
    private View favoritesView;

    public MainActivity_ViewBinding(final MainActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws with the quoted description when the layout lacks this id, so
        // the layout must contain both icons.
        view = Utils.findRequiredView(source, R.id.imageViewSkins, "field 'ivSkins' and method 'onSkinsClick'");
        target.ivSkins = Utils.castView(view, R.id.imageViewSkins, "field 'ivSkins'", ImageView.class);
        skinsView = view;
        // The debouncing listener drops clicks that arrive too close together before they reach
        // onSkinsClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onSkinsClick(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.imageViewFavorites, "field 'ivFavorites' and method 'onFavoritesClick'");
        target.ivFavorites = Utils.castView(view, R.id.imageViewFavorites, "field 'ivFavorites'", ImageView.class);
        favoritesView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onFavoritesClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        MainActivity target = this.target;
        // Target is cleared on the first call, so a second unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivSkins = null;
        target.ivFavorites = null;
        skinsView.setOnClickListener(null);
        skinsView = null;
        favoritesView.setOnClickListener(null);
        favoritesView = null;
    }
}
