// Stand-in for Google Mobile Ads internals: a value event.
package app.ads.core;

public class ValueEvent {
}
