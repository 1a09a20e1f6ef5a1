// Stand-in for Google Mobile Ads internals: an ad component.
package app.ads.core;

public class AdComponent {
}
