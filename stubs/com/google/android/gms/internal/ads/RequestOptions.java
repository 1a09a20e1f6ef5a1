// Stand-in for Google Mobile Ads internals: the request options.
package com.google.android.gms.internal.ads;

public class RequestOptions {
}
