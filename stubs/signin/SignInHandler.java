// Stand-in for Play services sign-in internals: the sign-in coordinator.
package signin;

import api.ApiSpec;
import auth.SignInApiClient;
import auth.SignInConfig;

import com.google.android.gms.common.api.Scope;

import java.util.Set;

public class SignInHandler {
    public static ApiSpec.ClientBuilder<? extends SignInApiClient, SignInConfig> clientBuilder;
    public SignInCallbacks callbacks;
    public Set<Scope> scopes;
    public Object client;
}
