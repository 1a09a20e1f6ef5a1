// Stand-in for Google Mobile Ads internals: a view state callback.
package com.google.android.gms.internal.ads;

public class ViewStateCallback {
}
