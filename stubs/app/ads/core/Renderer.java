// Stand-in for Google Mobile Ads internals: a media renderer.
package app.ads.core;

public class Renderer {
}
