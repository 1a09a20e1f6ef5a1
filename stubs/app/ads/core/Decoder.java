// Stand-in for Google Mobile Ads internals: a media decoder.
package app.ads.core;

public class Decoder {
}
