// Stand-in for Google Mobile Ads internals: the track selection engine.
package app.ads.core;

public class SelectionEngine {
}
