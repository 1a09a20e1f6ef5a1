package app.signals.query;

import android.os.Bundle;
import android.util.JsonReader;

import app.ads.core.hs0;

import com.google.android.gms.internal.ads.eo;
import com.google.android.gms.internal.ads.gn;
import com.google.android.gms.internal.ads.zzcbj;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

import org.json.JSONException;

public final class QueryInfoReader implements gn {
    public final zzcbj queryBundle;
    @Override
    public final hs0 a(final Object input) throws IOException, JSONException {
        final zzcbj request = this.queryBundle;
        // The input must be an InputStream, or the cast throws ClassCastException.
        final com.google.android.gms.ads.nonagon.signalgeneration.b_2 reader = new com.google.android.gms.ads.nonagon.signalgeneration.b_2(new JsonReader(new InputStreamReader((InputStream)input)));
        final Bundle bundle = request.a;
        try {
            reader.b = z1.m_2.B.c.F(bundle).toString();
        }
        catch (JSONException ex) {
            reader.b = "{}";
        }
        return eo.b(reader);
    }
    public QueryInfoReader(final zzcbj queryBundle) {
        this.queryBundle = queryBundle;
    }
}
