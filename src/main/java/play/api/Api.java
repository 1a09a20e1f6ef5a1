/*
 * Describes an API by a name and a ClientBuilder, typed by the options it takes. ApiOptions gives
 * the shapes those options can have. Client is the connection contract a built client must meet.
 * ClientBuilder turns a context, a looper, settings, options and callbacks into such a client. The
 * constructor binds the builder and the provider to the same client type C, so a mismatched pair
 * does not compile.
 */
package play.api;

import android.accounts.Account;
import android.content.Context;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RecentlyNonNull;
import androidx.annotation.RecentlyNullable;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.Feature;
import com.google.android.gms.common.annotation.KeepForSdk;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.internal.ConnectionCallbacks;
import com.google.android.gms.common.api.internal.OnConnectionFailedListener;
import com.google.android.gms.common.internal.BaseGmsClient;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.common.internal.IAccountAccessor;
import com.google.android.gms.common.util.VisibleForTesting;

import java.util.Set;

public final class Api<O extends Api.ApiOptions> {
    /**
     * The wildcard hides the concrete client type once the Api is constructed.
     */
    public final ClientBuilder<?, O> builder;
    public final String name;

    /**
     * Marker for option objects; the nested holders add either an Account or a GoogleSignInAccount
     * that a client can read.
     */
    public interface ApiOptions {
        final class NoOptions implements ApiOptions {
            public NoOptions() {
            }
        }

        interface GoogleSignInOptionsHolder extends ApiOptions {
            /**
             * May return null when no sign-in account is present.
             */
            @RecentlyNullable
            GoogleSignInAccount getGoogleSignInAccount();
        }

        interface AccountOptionsHolder extends ApiOptions {
            @RecentlyNonNull
            Account getAccount();
        }

        /**
         * Interface fields are implicitly static and final, so this single NoOptions is shared by
         * every API that takes no options.
         */
        @RecentlyNonNull
        NoOptions NO_OPTIONS = new NoOptions();
    }

    /**
     * A client connects through connect, which reports progress to its callbacks, and detaches
     * through disconnect with sign-out callbacks. setAccountAndScopes accepts null for either
     * argument.
     */
    @KeepForSdk
    public interface Client {
        @KeepForSdk
        boolean isConnected();

        @KeepForSdk
        boolean isSignedIn();

        @KeepForSdk
        boolean requiresSignIn();

        @KeepForSdk
        boolean requiresAccount();

        @KeepForSdk
        int getMinApkVersion();

        @KeepForSdk
        void setPackageName(@RecentlyNonNull String packageName);

        @RecentlyNonNull
        @KeepForSdk
        String getEndpointPackageName();

        @KeepForSdk
        void disconnect(@RecentlyNonNull BaseGmsClient.SignOutCallbacks callbacks);

        @KeepForSdk
        void connect(@RecentlyNonNull BaseGmsClient.ConnectionProgressReportCallbacks callbacks);

        @KeepForSdk
        void setAccountAndScopes(@Nullable IAccountAccessor accountAccessor, @Nullable Set<Scope> scopes);

        @KeepForSdk
        @NonNull
        Set<Scope> getScopes();

        @RecentlyNonNull
        @KeepForSdk
        Feature[] getAvailableFeatures();

        @RecentlyNullable
        @KeepForSdk
        String getAttributionTag();
    }

    /**
     * Empty base that carries only the client and option type parameters.
     */
    @VisibleForTesting
    @KeepForSdk
    public static abstract class Delegate<T, O> {
    }

    @VisibleForTesting
    @KeepForSdk
    public static abstract class ClientBuilder<T extends Client, O> extends Delegate<T, O> {
        /**
         * Passes every argument unchanged to buildClient, so a subclass that overrides only
         * buildClient serves both entry points.
         */
        @Deprecated
        @RecentlyNonNull
        @KeepForSdk
        public T createClient(@RecentlyNonNull Context context, @RecentlyNonNull Looper looper, @RecentlyNonNull ClientSettings clientSettings, @RecentlyNonNull O o, @RecentlyNonNull GoogleApiClient.ConnectionCallbacks connectionCallbacks, @RecentlyNonNull GoogleApiClient.OnConnectionFailedListener connectionFailedListener) {
            return buildClient(context, looper, clientSettings, o, connectionCallbacks, connectionFailedListener);
        }

        /**
         * The base version always throws, so a subclass must override it, or calls to both
         * buildClient and createClient fail.
         */
        @RecentlyNonNull
        @KeepForSdk
        public T buildClient(@RecentlyNonNull Context context, @RecentlyNonNull Looper looper, @RecentlyNonNull ClientSettings clientSettings, @RecentlyNonNull O o, @RecentlyNonNull ConnectionCallbacks connectionCallbacks, @RecentlyNonNull OnConnectionFailedListener connectionFailedListener) {
            throw new UnsupportedOperationException("buildClient must be implemented");
        }
    }

    @VisibleForTesting
    @KeepForSdk
    public static final class ClientProvider<C extends Client> extends ClientBase<C> {
    }

    @KeepForSdk
    public static class ClientBase<C> {
    }

    /**
     * Stores name and builder as given, with no null checks.
     */
    @KeepForSdk
    public <C extends Client> Api(@RecentlyNonNull String name, @RecentlyNonNull ClientBuilder<C, O> clientBuilder, @RecentlyNonNull ClientProvider<C> clientProvider) {
        this.name = name;
        this.builder = clientBuilder;
    }
}
