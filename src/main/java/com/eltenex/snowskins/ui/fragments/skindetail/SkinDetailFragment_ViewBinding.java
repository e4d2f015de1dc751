/*
 * Binds the detail fragment's views after the base binding has run. The two image views, the name
 * text and the two button images are looked up by id, and the download and favorite frames are
 * both stored in fields and given debouncing click listeners that call the fragment's single
 * onClick, which tells them apart by view id.
 */
package com.eltenex.snowskins.ui.fragments.skindetail;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eltenex.snowskins.base.BaseFragment_ViewBinding;
import com.skinspe.sister.R;

public class SkinDetailFragment_ViewBinding extends BaseFragment_ViewBinding {
  private SkinDetailFragment target;

  private View downloadView;

  private View favoriteView;

  public SkinDetailFragment_ViewBinding(final SkinDetailFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Each lookup throws with a message naming the field if the view is missing or of another
    // type.
    target.ivGif = Utils.findRequiredViewAsType(source, R.id.imageViewGif, "field 'ivGif'", ImageView.class);
    target.ivSkin = Utils.findRequiredViewAsType(source, R.id.imageViewItem, "field 'ivSkin'", ImageView.class);
    target.tvSkin = Utils.findRequiredViewAsType(source, R.id.textViewItem, "field 'tvSkin'", TextView.class);
    target.ivFavorite = Utils.findRequiredViewAsType(source, R.id.imageViewFavorite, "field 'ivFavorite'", ImageView.class);
    target.ivDownload = Utils.findRequiredViewAsType(source, R.id.imageViewDownload, "field 'ivDownload'", ImageView.class);
    // One lookup serves both the field and the click handler, so the message names both.
    view = Utils.findRequiredView(source, R.id.frameLayoutDownload, "field 'flDownload' and method 'onClick'");
    // castView checks the found view is a FrameLayout before it is assigned.
    target.flDownload = Utils.castView(view, R.id.frameLayoutDownload, "field 'flDownload'", FrameLayout.class);
    // Kept so the listener stays tied to the view it was set on.
    downloadView = view;
    // Debouncing drops rapid repeat clicks, so one tap cannot start two downloads.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Same pattern for the favorite frame; onClick receives the view and branches on its id.
    view = Utils.findRequiredView(source, R.id.frameLayoutFavorite, "field 'flFavorite' and method 'onClick'");
    target.flFavorite = Utils.castView(view, R.id.frameLayoutFavorite, "field 'flFavorite'", FrameLayout.class);
    favoriteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }
}
