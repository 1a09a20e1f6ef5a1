// Stand-in for Google Mobile Ads internals: a request listener.
package app.ads.core;

public class RequestListener {
}
