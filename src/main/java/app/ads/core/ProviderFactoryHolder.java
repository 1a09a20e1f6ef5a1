/*
 * Holds one shared ProviderFactory, created once when this class first loads.
 */
package app.ads.core;

public final class ProviderFactoryHolder {
    public static final ProviderFactory factory = new ProviderFactory(1);
}
