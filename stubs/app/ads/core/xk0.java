// Stand-in for Google Mobile Ads internals: a signal request (its response a holds the
// configuration b).
package app.ads.core;

public class xk0 {
    public Response a;

    public static class Response {
        public Object b;
    }
}
