// Stand-in for Google Mobile Ads internals: the signal flags the code reads.
package app.ads.core;

public class SignalFlags {
    public static final SignalFlag<Integer> queryCacheMaxSize = new SignalFlag<>(100);
    public static final SignalFlag<Long> queryCacheExpiryMillis = new SignalFlag<>(3600000L);
    public static final SignalFlag<Integer> signalsTimeoutSeconds = new SignalFlag<>(20);
    public static final SignalFlag<Boolean> C5 = new SignalFlag<>(false);
    public static final SignalFlag<Boolean> D5 = new SignalFlag<>(false);
}
