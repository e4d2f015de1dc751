/*
 * Runs the base binding first, then fills llApps; if the layout has no linearLayoutApps view,
 * findRequiredViewAsType throws with a message naming the field.
 */
package com.eltenex.snowskins.ui.fragments.apps;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.internal.Utils;

import com.eltenex.snowskins.base.BaseFragment_ViewBinding;
import com.skinspe.sister.R;

public class AppsFragment_ViewBinding extends BaseFragment_ViewBinding {

  public AppsFragment_ViewBinding(final AppsFragment target, View source) {
    super(target, source);

    target.llApps = Utils.findRequiredViewAsType(source, R.id.linearLayoutApps, "field 'llApps'", LinearLayout.class);
  }
}
