// Stand-in for Google Mobile Ads internals: a player component with its message sender.
package com.google.android.gms.internal.ads;

public class PlayerComponent {
    public Object messageSender;
}
