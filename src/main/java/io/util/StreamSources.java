package io.util;

import java.io.InputStream;
import java.util.logging.Logger;

import okio.InputStreamSource;
import okio.Source;
import okio.Timeout;

/**
 * Okio helpers for input streams.
 */
public final class StreamSources {
    static {
        Logger.getLogger(StreamSources.class.getName());
    }
    /**
     * Returns a source that reads from {@code in}.
     */
    public static Source source(InputStream in) {
        Timeout timeout = new Timeout();
        // A null stream fails here, when the source is created, rather than on the first read.
        if (in == null) {
            throw new IllegalArgumentException("in == null");
        }
        return new InputStreamSource(timeout, in);
    }
}
