// Stand-in for Google Mobile Ads internals: a signal request (its response holds the
// configuration).
package app.ads.core;

public class SignalRequest {
    public Response response;

    public static class Response {
        public Object configuration;
    }
}
