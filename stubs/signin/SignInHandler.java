// Stand-in for Play services sign-in internals: the sign-in coordinator.
package signin;

import api.ApiSpec;
import auth.SignInApiClient;

import com.google.android.gms.common.api.Scope;
import com.google.android.gms.signin.SignInOptions;

import java.util.Set;

public class SignInHandler {
    public static ApiSpec.ClientBuilder<? extends SignInApiClient, SignInOptions> clientBuilder;
    public SignInCallbacks callbacks;
    public Set<Scope> scopes;
    public Object client;
}
