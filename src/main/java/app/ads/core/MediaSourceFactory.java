/*
 * Abstract factory that exposes a player provider list and settings, and builds renderers and
 * decoders from a JavascriptEngineReference, a track selector and a view target or decoder
 * factory.
 */
package app.ads.core;

import com.google.android.gms.internal.ads.JavascriptEngineReference;

public abstract class MediaSourceFactory {
    public abstract ProviderList<PlayerProvider> getPlayerProvider();

    public abstract MediaSourceSettings getSettings();

    public abstract Renderer createRenderer(JavascriptEngineReference context, TrackSelector trackSelector, MediaViewTarget target);

    public abstract Decoder createDecoder(JavascriptEngineReference context, TrackSelector trackSelector, DecoderFactory decoderFactory);
}
