// Stand-in for Google Mobile Ads internals: a media period listener.
package com.google.android.gms.internal.ads;

public class ev {
}
