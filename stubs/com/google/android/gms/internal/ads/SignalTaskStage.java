// Stand-in for Google Mobile Ads internals: the stages of a signal task.
package com.google.android.gms.internal.ads;

public enum SignalTaskStage {
    GENERATE_SIGNALS, SIGNALS, REQUEST_PARCEL
}
