// Stand-in for Google Mobile Ads internals: the listener that a publisher forwards events to.
package app.ads.core;

public class EventForwarder {
}
