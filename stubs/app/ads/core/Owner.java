// Stand-in for Google Mobile Ads internals: the owner of an event callback's component.
package app.ads.core;

public class Owner {
    public Object component;
}
