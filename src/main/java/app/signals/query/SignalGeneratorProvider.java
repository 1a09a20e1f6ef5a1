package app.signals.query;

import app.ads.core.cz0;
import app.ads.core.is0;
import app.ads.core.ja0;
import app.ads.core.ko;
import app.ads.core.kz0;

import com.google.android.gms.ads.nonagon.signalgeneration.SignalGenerator;
import com.google.android.gms.internal.ads.o0_2;

import java.util.Objects;
import java.util.concurrent.Executor;

public final class SignalGeneratorProvider implements cz0 {
    public final kz0<Executor> executorProvider;
    public final kz0<o0_2> clientProvider;
    public SignalGeneratorProvider(kz0<Executor> executorProvider, kz0<o0_2> clientProvider) {
        this.executorProvider = executorProvider;
        this.clientProvider = clientProvider;
    }
    @Override
    public final Object g() {
        // Every call builds a new SignalGenerator on ko.a. executorProvider is not read, and
        // clientProvider must be a ja0.
        final is0 instance = ko.a;
        Objects.requireNonNull(instance, "Cannot return null from a non-@Nullable @Provides method");
        final o0_2 client = ((ja0) this.clientProvider).g();
        return new SignalGenerator(instance, client);
    }
}
