/*
 * Supplies a new SignalGenerator on each get(), pairing the static SignalExecutors.executor with a
 * client taken from clientProvider. SignalProviderFactory case 0 reads clientProvider directly
 * from an instance of this class.
 */
package app.signals.query;

import app.ads.core.BindingFactory;
import app.ads.core.DependencyProvider;
import app.ads.core.ListeningExecutor;
import app.ads.core.SignalClientProvider;
import app.ads.core.SignalExecutors;

import com.google.android.gms.ads.nonagon.signalgeneration.SignalGenerator;
import com.google.android.gms.internal.ads.o0_2;

import java.util.Objects;
import java.util.concurrent.Executor;

public final class SignalGeneratorProvider implements BindingFactory {
    public final DependencyProvider<Executor> executorProvider;
    public final DependencyProvider<o0_2> clientProvider;
    public SignalGeneratorProvider(DependencyProvider<Executor> executorProvider, DependencyProvider<o0_2> clientProvider) {
        this.executorProvider = executorProvider;
        this.clientProvider = clientProvider;
    }
    @Override
    public final Object get() {
        // Every call builds a new SignalGenerator on SignalExecutors.executor. executorProvider is not
        // read, and clientProvider must be a SignalClientProvider.
        final ListeningExecutor instance = SignalExecutors.executor;
        // A null static executor fails here with NullPointerException and this message, before the
        // SignalGenerator constructor is reached.
        Objects.requireNonNull(instance, "Cannot return null from a non-@Nullable @Provides method");
        final o0_2 client = ((SignalClientProvider) this.clientProvider).get();
        // Nothing is cached: two calls return two generators that share the same executor.
        return new SignalGenerator(instance, client);
    }
}
