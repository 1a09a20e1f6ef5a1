// Stand-in for Google Mobile Ads internals: a signal hub.
package app.ads.core;

public class SignalHub {
}
