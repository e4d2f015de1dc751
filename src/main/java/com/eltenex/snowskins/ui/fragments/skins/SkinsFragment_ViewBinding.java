/*
 * Connects a SkinsFragment to its inflated layout. It looks up the grid, the search field and the
 * more-apps icon by id, stores them in the fragment's fields, and routes clicks on the more-apps
 * and imageViewBack views to the fragment's single onClick. The base binding runs first for the
 * inherited views.
 */
package com.eltenex.snowskins.ui.fragments.skins;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eltenex.snowskins.base.BaseFragment_ViewBinding;
import com.skinspe.sister.R;

public class SkinsFragment_ViewBinding extends BaseFragment_ViewBinding {
  private SkinsFragment target;

  /**
   * Both clickable views are kept here; the imageViewBack view has no field on the fragment, so
   * only this binding holds a reference to it.
   */
  private View moreAppsView;

  private View backView;

  public SkinsFragment_ViewBinding(final SkinsFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has the wrong type; the
    // quoted text names the field in that error.
    target.rvItems = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'rvItems'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.imageViewMoreApps, "field 'ivMoreApps' and method 'onClick'");
    target.ivMoreApps = Utils.castView(view, R.id.imageViewMoreApps, "field 'ivMoreApps'", ImageView.class);
    moreAppsView = view;
    // The debouncing listener drops clicks that follow in quick succession, so a double tap does
    // not replace the fragment twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.editTextSearch, "field 'etSearch'", EditText.class);
    // Only a listener is attached here, with no cast, because the fragment stores no field for
    // this view.
    view = Utils.findRequiredView(source, R.id.imageViewBack, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }
}
