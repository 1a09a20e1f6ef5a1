// Stand-in for Google Mobile Ads internals: the system time source.
package app.ads.core;

public class DefaultTimeSource implements TimeSource {
    public static final DefaultTimeSource INSTANCE = new DefaultTimeSource();
}
