// Stand-in for Google Mobile Ads internals: a player event.
package com.google.android.gms.internal.ads;

public class PlayerEvent {
}
