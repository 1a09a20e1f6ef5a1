/*
 * Reads a JSON signal response from a stream and passes it to SignalResponseParser, after
 * attaching the request bundle, serialized as JSON text, to the reader.
 */
package app.signals.query;

import android.os.Bundle;
import android.util.JsonReader;

import app.ads.core.hs0;
import services.AdServiceRegistry;

import com.google.android.gms.ads.nonagon.signalgeneration.QueryInfoResponseReader;
import com.google.android.gms.internal.ads.QueryBundle;
import com.google.android.gms.internal.ads.ResponseReader;
import com.google.android.gms.internal.ads.SignalResponseParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

import org.json.JSONException;

public final class QueryInfoReader implements ResponseReader {
    public final QueryBundle queryBundle;
    @Override
    public final hs0 read(final Object input) throws IOException, JSONException {
        // input must be an InputStream or this throws ClassCastException; the reader decodes it
        // with the platform default charset.
        final QueryInfoResponseReader reader = new QueryInfoResponseReader(new JsonReader(new InputStreamReader((InputStream)input)));
        final Bundle bundle = this.queryBundle.bundle;
        try {
            reader.bundleJson = AdServiceRegistry.instance.util.bundleToJson(bundle).toString();
        }
        catch (JSONException ex) {
            // If the bundle can't be serialized, an empty JSON object is attached so parsing still
            // goes ahead.
            reader.bundleJson = "{}";
        }
        return SignalResponseParser.parse(reader);
    }
    public QueryInfoReader(final QueryBundle queryBundle) {
        this.queryBundle = queryBundle;
    }
}
