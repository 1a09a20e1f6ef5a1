// Stand-in for Play services sign-in internals: a client connection waiting for sign-in.
package signin;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.internal.BaseGmsClient;
import com.google.android.gms.common.internal.IAccountAccessor;

import java.util.Set;

public class ClientConnection implements SignInCallbacks {
    public IAccountAccessor accountAccessor;
    public Set<Scope> scopes;
    public boolean ready;
    public BaseGmsClient<?> client;

    public void onFailure(ConnectionResult result) {
    }
}
