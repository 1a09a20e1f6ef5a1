// Stand-in for Google Mobile Ads internals: the provider of the signal client.
package app.ads.core;

import com.google.android.gms.internal.ads.o0_2;

public class SignalClientProvider implements DependencyProvider<o0_2> {
    @Override
    public o0_2 get() {
        return null;
    }
}
