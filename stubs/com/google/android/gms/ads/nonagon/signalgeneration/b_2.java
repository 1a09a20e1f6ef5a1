// Stand-in for Google Mobile Ads internals: the query info response reader (JSON b).
package com.google.android.gms.ads.nonagon.signalgeneration;

import android.util.JsonReader;

public class b_2 {
    public String b;

    public b_2(JsonReader reader) {
    }
}
