/*
 * Hands a parsed MainData to the caller; SkinRepository ignores null.
 */
package com.eltenex.snowskins.app.main.listener;

import com.eltenex.snowskins.app.model.MainData;

public interface MainDataListener {
    void onMainDataLoaded(MainData mainData);
}
