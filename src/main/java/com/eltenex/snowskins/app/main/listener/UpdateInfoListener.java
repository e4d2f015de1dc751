/*
 * Hands parsed update info over; SkinRepository ignores a null result.
 */
package com.eltenex.snowskins.app.main.listener;

import com.eltenex.snowskins.app.model.UpdateInfo;

public interface UpdateInfoListener {
    void onUpdateInfoLoaded(UpdateInfo updateInfo);
}
