/*
 * Binds BaseFragment's title text and its two icons by id from the inflated view, and sends clicks
 * on both icons to onBackClick, which tells them apart by id. A missing id or a view of the wrong
 * type makes the lookup throw with a message naming the field. unbind clears fields and listeners
 * and may run only once.
 */
package com.eltenex.snowskins.base;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.skinspe.sister.R;

public class BaseFragment_ViewBinding implements Unbinder {
    private BaseFragment target;
    private View viewImageBack;
    private View viewImageSettings;

    public BaseFragment_ViewBinding(final BaseFragment target, View source) {
        this.target = target;

        View view;
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.textViewTitle, "field 'tvTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.imageViewBack, "field 'ivBack' and method 'onBackClick'");
        target.ivBack = Utils.castView(view, R.id.imageViewBack, "field 'ivBack'", ImageView.class);
        viewImageBack = view;
        // The debouncing listener filters out quick repeat clicks, so one tap triggers one back or
        // share action.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBackClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.imageViewSettings, "field 'ivSettings' and method 'onBackClick'");
        target.ivSettings = Utils.castView(view, R.id.imageViewSettings, "field 'ivSettings'", ImageView.class);
        viewImageSettings = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBackClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        BaseFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes a second unbind hit the IllegalStateException check above.
        this.target = null;

        target.tvTitle = null;
        target.ivBack = null;
        target.ivSettings = null;
        // Dropping the listeners stops the icon views from keeping the fragment reachable through
        // them.
        viewImageBack.setOnClickListener(null);
        viewImageBack = null;
        viewImageSettings.setOnClickListener(null);
        viewImageSettings = null;
    }
}
