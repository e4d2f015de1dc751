/*
 * Holds the two external storage permissions the main presenter checks on start.
 */
package com.eltenex.snowskins.ui;

import android.Manifest;

public class StoragePermissions {

    public static final String[] permissions = {
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE
    };
}
