// Stand-in for Google Mobile Ads internals: a playback error.
package com.google.android.gms.internal.ads;

public class PlaybackException extends Exception {

    /**
     * Drops the cause and the code here; ExoPlayer keeps both in the exception.
     */
    public static PlaybackException createForSource(SourceException cause, int code) {
        return new PlaybackException();
    }
}
