// Stand-in for Google Mobile Ads internals: the query info response reader (the request bundle's
// JSON).
package com.google.android.gms.ads.nonagon.signalgeneration;

import android.util.JsonReader;

public class QueryInfoResponseReader {
    public String bundleJson;

    public QueryInfoResponseReader(JsonReader reader) {
    }
}
