// Stand-in for Google Mobile Ads internals: the analytics collector.
package com.google.android.gms.internal.ads;

public class AnalyticsCollector {
}
