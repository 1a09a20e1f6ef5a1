/*
 * Maps each region constant to a server address read from app settings each time getServer is
 * called.
 */
package com.lorlebex.sdk.data;

import android.content.Context;

import app.clean.core.SystemUtils;

/**
 * The cloud-scan server region. Each region's server address is a setting: the manifest
 * meta-data "cloudscan_server_" + name(), e.g. cloudscan_server_INTL.
 */
public enum Region {
    INTL;

    public String getServer(Context context) {
        // The key is built from name(), so renaming a constant changes which entry is read.
        return SystemUtils.getMetaDataString(context, "cloudscan_server_" + name());
    }
}
