// Stand-in for Google Mobile Ads internals: an event module.
package app.ads.core;

public class EventModule {
}
