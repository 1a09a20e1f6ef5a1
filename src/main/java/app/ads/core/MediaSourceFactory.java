package app.ads.core;

import com.google.android.gms.internal.ads.j2_2;

public abstract class MediaSourceFactory {
    public abstract ProviderList<Provider2> getPlayerProvider();

    public abstract Settings2 getSettings();

    public abstract Renderer createRenderer(j2_2 context, TrackSelector trackSelector, Settings settings);

    public abstract Decoder createDecoder(j2_2 context, TrackSelector trackSelector, DecoderFactory decoderFactory);
}
