// Stand-in for Play services sign-in internals: the sign-in client.
package auth;

public class SignInApiClient {
}
