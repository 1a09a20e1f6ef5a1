package io.util;

import java.io.InputStream;
import java.util.logging.Logger;

import okio.c_2;
import okio.j;
import okio.k_2;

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
    public static j source(InputStream in) {
        k_2 outb = new k_2();
        // A null stream fails here, when the source is created, rather than on the first read.
        if (in == null) {
            throw new IllegalArgumentException("in == null");
        }
        return new c_2(outb, in);
    }
}
