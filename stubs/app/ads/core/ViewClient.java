// Stand-in for Google Mobile Ads internals: a web view client.
package app.ads.core;

public interface ViewClient {
}
