// Stand-in for Google Mobile Ads internals: the config values.
package com.google.android.gms.internal.ads;

public class ConfigValues {
}
