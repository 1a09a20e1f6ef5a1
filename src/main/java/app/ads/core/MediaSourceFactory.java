package app.ads.core;

import com.google.android.gms.internal.ads.JavascriptEngineReference;

public abstract class MediaSourceFactory {
    public abstract ProviderList<Provider2> getPlayerProvider();

    public abstract Settings2 getSettings();

    public abstract Renderer createRenderer(JavascriptEngineReference context, TrackSelector trackSelector, Settings settings);

    public abstract Decoder createDecoder(JavascriptEngineReference context, TrackSelector trackSelector, DecoderFactory decoderFactory);
}
