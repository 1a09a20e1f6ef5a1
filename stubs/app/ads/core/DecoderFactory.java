// Stand-in for Google Mobile Ads internals: a media decoder factory.
package app.ads.core;

public class DecoderFactory {
}
