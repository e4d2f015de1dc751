/*
 * Callback UpdateDialog invokes when its positive button is pressed.
 */
package com.eltenex.snowskins.ui.update;

public interface UpdateListener {
    void onUpdate();
}
