// Stand-in for Google Mobile Ads internals: the load condition (open flag).
package app.ads.core;

public class LoadCondition {
    public boolean isOpen;
}
