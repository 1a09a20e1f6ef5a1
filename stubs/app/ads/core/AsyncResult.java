// Stand-in for Google Mobile Ads internals: a future result.
package app.ads.core;

public class AsyncResult<T> {
}
