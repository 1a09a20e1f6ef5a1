// Stand-in for Google Mobile Ads internals: a response reader.
package com.google.android.gms.internal.ads;

import app.ads.core.hs0;

import java.io.IOException;

import org.json.JSONException;

public interface ResponseReader {
    hs0 read(Object input) throws IOException, JSONException;
}
