/*
 * Shared stateless handler that casts each message to Message and reports to it a playback error
 * built from a SourceException(1) with error code 1003.
 */
package app.ads.core;

import com.google.android.gms.internal.ads.PlaybackException;
import com.google.android.gms.internal.ads.SourceException;

public final class ErrorMessageHandler implements MessageHandler {
    public static final MessageHandler instance = new ErrorMessageHandler();

    @Override
    public final void accept(Object message) {
        ((Message) message).onError(PlaybackException.createForSource(new SourceException(1), 1003));
    }
}
