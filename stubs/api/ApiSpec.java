// Stand-in for Play services: an API and its client builder.
package api;

public class ApiSpec {

    public static class ClientBuilder<T, O> {
    }
}
