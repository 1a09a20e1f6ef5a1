// Stand-in for Google Mobile Ads internals: a player provider.
package app.ads.core;

public class PlayerProvider {
}
