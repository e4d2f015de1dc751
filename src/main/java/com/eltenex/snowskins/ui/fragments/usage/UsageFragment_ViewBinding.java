/*
 * Connects a UsageFragment to its inflated layout. It looks up the pager, the description text and
 * both arrow images by id, stores them in the fragment's fields, and routes clicks on either arrow
 * to the fragment's single onClick, which decides the direction from the view id. The base binding
 * runs first for the inherited views.
 */
package com.eltenex.snowskins.ui.fragments.usage;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eltenex.snowskins.base.BaseFragment_ViewBinding;
import com.skinspe.sister.R;

public class UsageFragment_ViewBinding extends BaseFragment_ViewBinding {
  private UsageFragment target;

  /**
   * Both arrow views are also kept here, alongside the fragment's own ivLeft and ivRight fields.
   */
  private View leftView;

  private View rightView;

  public UsageFragment_ViewBinding(final UsageFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // text names the field in that error.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.tvDescription = Utils.findRequiredViewAsType(source, R.id.textViewDescription, "field 'tvDescription'", TextView.class);
    view = Utils.findRequiredView(source, R.id.imageViewLeft, "field 'ivLeft' and method 'onClick'");
    target.ivLeft = Utils.castView(view, R.id.imageViewLeft, "field 'ivLeft'", ImageView.class);
    leftView = view;
    // The debouncing listener drops clicks that follow in quick succession, so a fast double tap
    // moves the pager by only one page.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Set up the same way as the left arrow; both listeners call the same onClick, which tells
    // them apart by the view's id.
    view = Utils.findRequiredView(source, R.id.imageViewRight, "field 'ivRight' and method 'onClick'");
    target.ivRight = Utils.castView(view, R.id.imageViewRight, "field 'ivRight'", ImageView.class);
    rightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }
}
