package app.ads.core;

import com.google.android.gms.internal.ads.j2_2;

public abstract class MediaSourceFactory {
    public abstract ProviderList<PlayerProvider> getPlayerProvider();

    public abstract MediaSourceSettings getSettings();

    public abstract Renderer createRenderer(j2_2 context, TrackSelector trackSelector, MediaViewTarget target);

    public abstract Decoder createDecoder(j2_2 context, TrackSelector trackSelector, DecoderFactory decoderFactory);
}
