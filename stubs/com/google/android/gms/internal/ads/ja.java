// Stand-in for Google Mobile Ads internals: the settings passed to the settings manager.
package com.google.android.gms.internal.ads;

public class ja {
}
