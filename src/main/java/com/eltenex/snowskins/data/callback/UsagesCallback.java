/*
 * Receives the how-to-use pages that loadUsages loads, one UsageItem each.
 */
package com.eltenex.snowskins.data.callback;

import com.eltenex.snowskins.app.model.UsageItem;

import java.util.ArrayList;

public interface UsagesCallback {
    void onUsagesLoaded(ArrayList<UsageItem> items);
}
