// Stand-in for Play services sign-in internals: the sign-in options.
package auth;

public class SignInConfig {
}
