// Stand-in for Play services sign-in internals: the callbacks of a sign-in coordinator.
package signin;

public interface SignInCallbacks {
}
