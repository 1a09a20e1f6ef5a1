package app.ads.core;

public final class ProviderHolder2 {
    public static final ProviderFactory provider = new ProviderFactory(1);
}
