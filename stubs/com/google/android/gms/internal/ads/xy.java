// Stand-in for Google Mobile Ads internals: a key builder marker.
package com.google.android.gms.internal.ads;

public class xy {
}
