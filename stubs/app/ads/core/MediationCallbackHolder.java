// Stand-in for Google Mobile Ads internals: the holder of a mediation listener.
package app.ads.core;

public class MediationCallbackHolder {
    public Object listener;
}
