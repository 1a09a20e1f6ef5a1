// Stand-in for Google Mobile Ads internals: a signal listener.
package com.google.android.gms.internal.ads;

public class hf {
}
