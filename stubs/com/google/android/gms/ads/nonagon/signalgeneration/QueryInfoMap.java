// Stand-in for Google Mobile Ads internals: the map behind the query info cache.
package com.google.android.gms.ads.nonagon.signalgeneration;

import android.util.Pair;

import app.signals.query.QueryInfoCache;

import java.util.LinkedHashMap;

public class QueryInfoMap extends LinkedHashMap<String, Pair<Long, String>> {
    public QueryInfoMap(QueryInfoCache cache) {
    }
}
