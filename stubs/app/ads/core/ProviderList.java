// Stand-in for Google Mobile Ads internals: a list of providers.
package app.ads.core;

public class ProviderList<T> {
}
