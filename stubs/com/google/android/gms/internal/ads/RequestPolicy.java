// Stand-in for Google Mobile Ads internals: a request policy.
package com.google.android.gms.internal.ads;

public class RequestPolicy {
}
