// Stand-in for Google Mobile Ads internals: the AdChoices icon (its placement).
package app.ads.core;

public class AdChoicesIcon {
    public int placement;
}
