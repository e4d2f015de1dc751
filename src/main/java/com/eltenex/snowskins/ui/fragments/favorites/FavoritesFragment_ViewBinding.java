/*
 * Binds the fragment's views after the base binding has run: rvItems is looked up in the inflated
 * layout, and clicks on the back image reach the fragment's onClick through a debouncing listener.
 */
package com.eltenex.snowskins.ui.fragments.favorites;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eltenex.snowskins.base.BaseFragment_ViewBinding;
import com.skinspe.sister.R;

public class FavoritesFragment_ViewBinding extends BaseFragment_ViewBinding {
  private FavoritesFragment target;

  private View backView;

  public FavoritesFragment_ViewBinding(final FavoritesFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Throws with a message naming the field if the layout has no such view or it is not a
    // RecyclerView.
    target.rvItems = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'rvItems'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.imageViewBack, "method 'onClick'");
    backView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a double tap does not replace the
    // fragment twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }
}
