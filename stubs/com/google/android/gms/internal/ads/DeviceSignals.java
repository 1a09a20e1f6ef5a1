// Stand-in for Google Mobile Ads internals: the device signals.
package com.google.android.gms.internal.ads;

import java.util.ArrayList;

public class DeviceSignals {
    public DeviceSignals(boolean canOpenMaps, boolean canOpenBrowser, String country, boolean isEmulator,
            boolean specialFormFactor, boolean restrictedDevice, String language,
            ArrayList<String> languages, String adsStoreVersion, String playStoreVersion,
            String fingerprint, boolean isDefaultBrowser, String model, long time) {
    }
}
