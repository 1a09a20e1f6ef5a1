/*
 * Builds one new object per get() call for whichever binding factoryId selects, taking its inputs
 * from three dependency providers. Branches get values in three ways: through the generic get(),
 * by casting the provider itself to a concrete provider class and calling its get(), or by reading
 * a field of the provider without calling get(). Many branches also use the static
 * SignalExecutors.executor. Several pick between two inputs by a boolean flag that is read from
 * SignalFlagStore on each call. This class keeps no results between calls.
 */
package app.signals.query;

import android.content.Context;

import app.ads.u0_2;

import app.ads.core.AdClientProvider;
import app.ads.core.AdRequestConfig;
import app.ads.core.AdRequestConfigProvider;
import app.ads.core.BindingFactory;
import app.ads.core.DependencyProvider;
import app.ads.core.DoubleCheck;
import app.ads.core.Lazy;
import app.ads.core.ListenerWithExecutor;
import app.ads.core.ListeningExecutor;
import app.ads.core.ScheduledSignalTaskFactory;
import app.ads.core.SetProvider;
import app.ads.core.SetProviderHolder;
import app.ads.core.SignalClientProvider;
import app.ads.core.SignalExecutors;
import app.ads.core.SignalFlag;
import app.ads.core.SignalFlagStore;
import app.ads.core.SignalFlags;
import app.ads.core.SignalTask;
import app.ads.core.SignalTaskFactory;
import app.ads.core.TaskListenerSet;
import app.ads.core.VersionInfoProvider;
import app.ads.core.ay;
import app.ads.core.az;
import app.ads.core.bd0;
import app.ads.core.bn0;
import app.ads.core.bo;
import app.ads.core.c50;
import app.ads.core.cd0;
import app.ads.core.dn0;
import app.ads.core.dx;
import app.ads.core.en0;
import app.ads.core.fd0;
import app.ads.core.fn;
import app.ads.core.fn0;
import app.ads.core.gy;
import app.ads.core.in0;
import app.ads.core.jd0;
import app.ads.core.jh0;
import app.ads.core.jn0;
import app.ads.core.kn0;
import app.ads.core.ln0;
import app.ads.core.n40;
import app.ads.core.n70;
import app.ads.core.nk;
import app.ads.core.nl0;
import app.ads.core.ol0;
import app.ads.core.p60;
import app.ads.core.pb0;
import app.ads.core.q10;
import app.ads.core.q40;
import app.ads.core.qb0;
import app.ads.core.qk0;
import app.ads.core.qw;
import app.ads.core.r80;
import app.ads.core.ru;
import app.ads.core.rx;
import app.ads.core.s60;
import app.ads.core.s80;
import app.ads.core.t50;
import app.ads.core.tb;
import app.ads.core.ub0;
import app.ads.core.ud0;
import app.ads.core.vu;
import app.ads.core.wx;
import app.ads.core.wz;
import app.ads.core.x10;
import app.ads.core.xr;
import app.ads.core.xx;
import app.ads.core.y80;
import app.ads.core.yk0;
import app.ads.core.z30;
import app.ads.core.z9;
import app.ads.core.zd0;

import com.google.android.gms.ads.nonagon.signalgeneration.SignalGenerator;
import com.google.android.gms.common.util.Clock;
import com.google.android.gms.internal.ads.ConfigValues;
import com.google.android.gms.internal.ads.SdkVersionInfo;
import com.google.android.gms.internal.ads.SignalTaskStage;
import com.google.android.gms.internal.ads.hf;
import com.google.android.gms.internal.ads.jd;
import com.google.android.gms.internal.ads.o0_2;
import com.google.android.gms.internal.ads.qk;
import com.google.android.gms.internal.ads.sj;
import com.google.android.gms.internal.ads.uj;
import com.google.android.gms.internal.ads.wf;
import com.google.android.gms.internal.ads.wj;

import java.util.Collections;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

/**
 * One class serves many bindings: factoryId picks the branch that get() builds. Each branch casts
 * the three dependencies to its own types, so an id paired with dependencies of other types fails
 * with ClassCastException.
 */
public final class SignalProviderFactory implements BindingFactory {
    /**
     * The type parameters of these three fields don't limit how branches use them: generics are
     * erased, so each branch's cast checks the actual object at run time.
     */
    public final DependencyProvider<wx> thirdDependency;
    /**
     * Values 0 to 28 have their own branch in get(); every other value, including negatives, uses
     * the default branch.
     */
    public final int factoryId;
    public final DependencyProvider<ScheduledSignalTaskFactory> firstDependency;
    public final DependencyProvider<SignalGenerator> secondDependency;
    public SignalProviderFactory(DependencyProvider firstDependency, DependencyProvider secondDependency, DependencyProvider thirdDependency, final int factoryId) {
        this.factoryId = factoryId;
        // The switch has only a default label, so the three assignments run for every factoryId.
        switch(this.factoryId) {
            default:
            this.firstDependency = firstDependency;
            this.secondDependency = secondDependency;
            this.thirdDependency = thirdDependency;
        }
    }
    @Override
    public final Object get() {
        switch(this.factoryId) {
            case 0: {
                // firstDependency.get() must return a ScheduledSignalTaskFactory, the type that
                // case 27 builds.
                final SignalTaskFactory sender = (ScheduledSignalTaskFactory) this.firstDependency.get();
                // In this branch secondDependency itself must be a SignalGeneratorProvider. Its
                // get() is not called; the generator is built inline the same way
                // SignalGeneratorProvider.get() builds it.
                final SignalGeneratorProvider generatorProvider = (SignalGeneratorProvider) this.secondDependency;
                // Throws NullPointerException, with no message, if secondDependency is null.
                Objects.requireNonNull(generatorProvider);
                final ListeningExecutor executor = SignalExecutors.executor;
                // SignalExecutors.executor is a static field. If it is null, this throws
                // NullPointerException with this message instead of passing null into the built
                // object. Later branches repeat the same check.
                Objects.requireNonNull(executor, "Cannot return null from a non-@Nullable @Provides method");
                final o0_2 client = ((SignalClientProvider) generatorProvider.clientProvider).get();
                final SignalGenerator generator = new SignalGenerator(executor, client);
                // thirdDependency must itself be an xx; its get() supplies the value whose e()
                // result goes into the new task.
                final wx requester = ((xx) this.thirdDependency).get();
                // The steps run in this order: create the task, chain the generator, apply the
                // timeout, then build. The built result is what get() returns.
                final SignalTask task = sender.newTask(SignalTaskStage.GENERATE_SIGNALS, requester.e());
                // The chained step runs on the task's own executor (task.stage.executor), not on
                // SignalExecutors.executor.
                final SignalTask chainedTask = task.then(generator, task.stage.executor);
                final SignalFlag<Integer> timeoutFlag = SignalFlags.signalsTimeoutSeconds;
                // The signalsTimeoutSeconds flag is read on every call and passed with
                // TimeUnit.SECONDS. For example, a flag value of 20 gives a limit of 20 seconds.
                return chainedTask.withTimeout(SignalFlagStore.instance.values.get(timeoutFlag).intValue(), TimeUnit.SECONDS).build();
            }
            case 1: {
                // The Clock comes from firstDependency, the u0_2 from secondDependency and the jd
                // from thirdDependency, each through the generic get().
                final Clock clock = (Clock) this.firstDependency.get();
                final u0_2 utilities = (u0_2) this.secondDependency.get();
                final jd client = (jd) this.thirdDependency.get();
                return new fn(clock, utilities, client);
            }
            case 2: {
                final z9 source = (z9) this.firstDependency.get();
                final nk handler = (nk) this.secondDependency.get();
                // Unlike most branches, this executor comes from qk.b(), and the same null check
                // is applied to it.
                final ListeningExecutor executor = qk.b();
                Objects.requireNonNull(executor, "Cannot return null from a non-@Nullable @Provides method");
                // Only field c of source is passed, not source itself.
                return new ru(source.c, handler, executor);
            }
            case 3: {
                final hf listener = (hf) this.firstDependency.get();
                // The executor is fetched and checked before the JSONObject is read, so a null
                // executor throws even when the result would be the empty set.
                final ListeningExecutor executor = SignalExecutors.executor;
                Objects.requireNonNull(executor, "Cannot return null from a non-@Nullable @Provides method");
                final Set listeners;
                // A null JSONObject from thirdDependency yields an empty set. Otherwise the set
                // holds one ListenerWithExecutor pairing the listener with
                // SignalExecutors.executor.
                if ((JSONObject) this.thirdDependency.get() == null) {
                    // Both kinds of set returned here are immutable, so callers can't add
                    // listeners to them.
                    listeners = Collections.emptySet();
                } else {
                    listeners = Collections.singleton(new ListenerWithExecutor<>(listener, executor));
                }
                Objects.requireNonNull(listeners, "Cannot return null from a non-@Nullable @Provides method");
                return listeners;
            }
            case 4: {
                // Builds the same kind of set as case 3, from the same dependency types.
                final hf listener = (hf) this.firstDependency.get();
                final ListeningExecutor executor = SignalExecutors.executor;
                Objects.requireNonNull(executor, "Cannot return null from a non-@Nullable @Provides method");
                final Set listeners;
                if ((JSONObject) this.thirdDependency.get() == null) {
                    listeners = Collections.emptySet();
                } else {
                    listeners = Collections.singleton(new ListenerWithExecutor<>(listener, executor));
                }
                Objects.requireNonNull(listeners, "Cannot return null from a non-@Nullable @Provides method");
                return listeners;
            }
            case 5: {
                // All three values are obtained before the choice, so both jd0.get() and cd0.get()
                // run on every call even though one result is dropped.
                final AdRequestConfig requestConfig = ((AdRequestConfigProvider) this.firstDependency).get();
                final Object primary = ((jd0) this.secondDependency).get();
                final bd0 fallback = ((cd0) this.thirdDependency).get();
                // When requestConfig.a() returns null, the fallback from thirdDependency is
                // returned; otherwise the value from secondDependency is returned.
                return requestConfig.a() == null ? fallback : primary;
            }
            case 6: {
                // firstDependency must be an AdClientProvider, and get() is called on it directly;
                // the other two inputs go through the generic get().
                final wj adClient = ((AdClientProvider) this.firstDependency).get();
                final az adSource = (az) this.secondDependency.get();
                final wz listenerSet = (wz) this.thirdDependency.get();
                return new qw(adClient, adSource, listenerSet);
            }
            case 7: {
                // secondDependency is not read in this branch, and both listeners are fetched
                // before the flag decides which one is kept.
                final r80 defaultListener = (r80) this.firstDependency.get();
                final ListeningExecutor executor = SignalExecutors.executor;
                Objects.requireNonNull(executor, "Cannot return null from a non-@Nullable @Provides method");
                final pb0 flaggedListener = (pb0) this.thirdDependency.get();
                // With C5 true the listener from thirdDependency is used; with C5 false the one
                // from firstDependency is used. The flag is read on every call, so a change takes
                // effect on the next get().
                final SignalFlag<Boolean> flag = SignalFlags.C5;
                // Whichever listener is chosen is paired with SignalExecutors.executor in a new
                // ListenerWithExecutor.
                return SignalFlagStore.instance.values.get(flag).booleanValue() ? new ListenerWithExecutor<>(flaggedListener, executor) : new ListenerWithExecutor<>(defaultListener, executor);
            }
            case 8: {
                // Same construction as case 7, with the same dependency types and flag.
                final r80 defaultListener = (r80) this.firstDependency.get();
                final ListeningExecutor executor = SignalExecutors.executor;
                Objects.requireNonNull(executor, "Cannot return null from a non-@Nullable @Provides method");
                final pb0 flaggedListener = (pb0) this.thirdDependency.get();
                final SignalFlag<Boolean> flag = SignalFlags.C5;
                return SignalFlagStore.instance.values.get(flag).booleanValue() ? new ListenerWithExecutor<>(flaggedListener, executor) : new ListenerWithExecutor<>(defaultListener, executor);
            }
            case 9: {
                // rx receives the Context and the two provider results in the order they are read.
                final Context context = (Context) this.firstDependency.get();
                // secondDependency and thirdDependency are cast to concrete provider classes
                // before get() is called on them.
                final SdkVersionInfo versionInfo = ((VersionInfoProvider) this.secondDependency).get();
                final AdRequestConfig requestConfig = ((AdRequestConfigProvider) this.thirdDependency).get();
                return new rx(context, versionInfo, requestConfig);
            }
            case 10: {
                final Context context = (Context) this.firstDependency.get();
                // secondDependency must be a SetProvider, and the set it returns is handed to wf
                // directly.
                final Set listeners = ((SetProvider) this.secondDependency).get();
                final wj adClient = ((AdClientProvider) this.thirdDependency).get();
                return new wf(context, listeners, adClient);
            }
            case 11: {
                // Here secondDependency supplies the Clock, unlike case 1, where it comes from
                // firstDependency.
                final com.google.android.gms.ads.internal.util.e_2 utilities = (com.google.android.gms.ads.internal.util.e_2) this.firstDependency.get();
                final Clock clock = (Clock) this.secondDependency.get();
                final ListeningExecutor executor = SignalExecutors.executor;
                Objects.requireNonNull(executor, "Cannot return null from a non-@Nullable @Provides method");
                return new t50(utilities, clock, executor);
            }
            case 12: {
                // The executor here is whatever firstDependency supplies, not
                // SignalExecutors.executor.
                final Executor executor = (Executor) this.firstDependency.get();
                final vu source = (vu) this.secondDependency.get();
                // thirdDependency's get() must return a wf, the type that case 10 builds.
                final wf listener = (wf) this.thirdDependency.get();
                return new p60(executor, source, listener);
            }
            case 13: {
                // firstDependency must be a dx and thirdDependency a c50; their get() results go
                // into s60 together with the n40 from secondDependency.
                final String name = ((dx) this.firstDependency).get();
                final n40 source = (n40) this.secondDependency.get();
                final q40 handler = ((c50) this.thirdDependency).get();
                return new s60(name, source, handler);
            }
            case 14: {
                // Cases 14 and 15 repeat case 7's flag choice with s80 and qb0 listeners; when C5
                // is true, the qb0 is used.
                final s80 defaultListener = (s80) this.firstDependency.get();
                final ListeningExecutor executor = SignalExecutors.executor;
                Objects.requireNonNull(executor, "Cannot return null from a non-@Nullable @Provides method");
                final qb0 flaggedListener = (qb0) this.thirdDependency.get();
                final SignalFlag<Boolean> flag = SignalFlags.C5;
                return SignalFlagStore.instance.values.get(flag).booleanValue() ? new ListenerWithExecutor<>(flaggedListener, executor) : new ListenerWithExecutor<>(defaultListener, executor);
            }
            case 15: {
                // Identical to case 14.
                final s80 defaultListener = (s80) this.firstDependency.get();
                final ListeningExecutor executor = SignalExecutors.executor;
                Objects.requireNonNull(executor, "Cannot return null from a non-@Nullable @Provides method");
                final qb0 flaggedListener = (qb0) this.thirdDependency.get();
                final SignalFlag<Boolean> flag = SignalFlags.C5;
                return SignalFlagStore.instance.values.get(flag).booleanValue() ? new ListenerWithExecutor<>(flaggedListener, executor) : new ListenerWithExecutor<>(defaultListener, executor);
            }
            case 16: {
                // Case 7's pattern again: the ub0 from thirdDependency is chosen when C5 is true,
                // and the y80 from firstDependency otherwise.
                final y80 defaultListener = (y80) this.firstDependency.get();
                final ListeningExecutor executor = SignalExecutors.executor;
                Objects.requireNonNull(executor, "Cannot return null from a non-@Nullable @Provides method");
                final ub0 flaggedListener = (ub0) this.thirdDependency.get();
                final SignalFlag<Boolean> flag = SignalFlags.C5;
                return SignalFlagStore.instance.values.get(flag).booleanValue() ? new ListenerWithExecutor<>(flaggedListener, executor) : new ListenerWithExecutor<>(defaultListener, executor);
            }
            case 17: {
                final dn0 source = (dn0) this.firstDependency.get();
                final en0 sender = (en0) this.secondDependency.get();
                final bo handler = ((ol0) this.thirdDependency).get();
                // Builds a qb0, the type that cases 14 and 15 read from thirdDependency.
                return new qb0(source, sender, handler);
            }
            case 18: {
                final Context context = (Context) this.firstDependency.get();
                final z30 source = (z30) this.secondDependency.get();
                final SdkVersionInfo versionInfo = ((VersionInfoProvider) this.thirdDependency).get();
                // thirdDependency must be a VersionInfoProvider here, while in case 9 that role
                // falls to secondDependency.
                return new fd0(context, source, versionInfo);
            }
            case 19: {
                final ConfigValues adClient = (ConfigValues) this.firstDependency.get();
                final ay handler = ((gy) this.secondDependency).get();
                // Field a of the x10 is read directly; no get() is called on it.
                final q10 value = ((x10) this.thirdDependency).a;
                return new ud0(adClient, handler, value);
            }
            case 20: {
                final Context context = (Context) this.firstDependency.get();
                final Executor executor = (Executor) this.secondDependency.get();
                final n70 source = (n70) this.thirdDependency.get();
                // Cases 20 and 21 differ only in the final int passed to zd0: 0 here and 1 in case
                // 21.
                return new zd0(context, executor, source, 0);
            }
            case 21: {
                final Context context = (Context) this.firstDependency.get();
                final Executor executor = (Executor) this.secondDependency.get();
                final n70 source = (n70) this.thirdDependency.get();
                return new zd0(context, executor, source, 1);
            }
            case 22: {
                // Cases 22 to 25 all build jh0, each through a different argument list chosen by
                // the types passed. firstDependency is not read in cases 22 and 24.
                final ListeningExecutor executor = SignalExecutors.executor;
                Objects.requireNonNull(executor, "Cannot return null from a non-@Nullable @Provides method");
                // secondDependency must be an nl0 in cases 22 and 24, while case 23 reads its nl0
                // from thirdDependency.
                final Context context = ((nl0) this.secondDependency).get();
                final Set values = (Set) this.thirdDependency.get();
                return new jh0(executor, context, values);
            }
            case 23: {
                // secondDependency is not read in case 23.
                final jd client = (jd) this.firstDependency.get();
                final ListeningExecutor executor = SignalExecutors.executor;
                Objects.requireNonNull(executor, "Cannot return null from a non-@Nullable @Provides method");
                final Context context = ((nl0) this.thirdDependency).get();
                return new jh0(client, executor, context);
            }
            case 24: {
                final ListeningExecutor executor = SignalExecutors.executor;
                Objects.requireNonNull(executor, "Cannot return null from a non-@Nullable @Provides method");
                final Context context = ((nl0) this.secondDependency).get();
                final SdkVersionInfo versionInfo = ((VersionInfoProvider) this.thirdDependency).get();
                return new jh0(executor, context, versionInfo);
            }
            case 25: {
                // A new tb(1) is created on each call, and firstDependency is not read.
                final tb handler = new tb(1);
                final ScheduledExecutorService scheduler = (ScheduledExecutorService) this.secondDependency.get();
                // thirdDependency must be an xr; its get() supplies the Context.
                final Context context = ((xr) this.thirdDependency).get();
                return new jh0(handler, scheduler, context);
            }
            case 26: {
                // Each of the three providers is read through the generic get() and cast to the
                // type that uj takes.
                final sj source = (sj) this.firstDependency.get();
                final qk0 handler = (qk0) this.secondDependency.get();
                final yk0 listener = (yk0) this.thirdDependency.get();
                return new uj(source, handler, listener);
            }
            case 27: {
                // Builds the ScheduledSignalTaskFactory that case 0 expects from firstDependency;
                // firstDependency itself is not read here.
                final ListeningExecutor executor = SignalExecutors.executor;
                Objects.requireNonNull(executor, "Cannot return null from a non-@Nullable @Provides method");
                final ScheduledExecutorService scheduler = (ScheduledExecutorService) this.secondDependency.get();
                // thirdDependency must be a SetProviderHolder whose field setProvider is a SetProvider.
                final Set listeners = ((SetProvider) ((SetProviderHolder) this.thirdDependency).setProvider).get();
                // The listener set is wrapped in a new TaskListenerSet on every call.
                final TaskListenerSet listenerSet = new TaskListenerSet(listeners);
                return new ScheduledSignalTaskFactory(executor, scheduler, listenerSet);
            }
            case 28: {
                // Both senders are wrapped, but only the wrapper selected by flag D5 has its get()
                // called.
                final Lazy flaggedSender = DoubleCheck.lazy(this.firstDependency);
                final Lazy defaultSender = DoubleCheck.lazy(this.secondDependency);
                // The scheduler is fetched even when D5 is false and no fn0 is built.
                final ScheduledExecutorService scheduler = (ScheduledExecutorService) this.thirdDependency.get();
                final SignalFlag<Boolean> flag = SignalFlags.D5;
                final en0 sender;
                if (SignalFlagStore.instance.values.get(flag).booleanValue()) {
                    // With D5 true, the sender from firstDependency is wrapped in an fn0 together
                    // with the scheduler. With D5 false, the sender from secondDependency is
                    // returned as it is.
                    sender = new fn0((en0) flaggedSender.get(), scheduler);
                } else {
                    sender = (en0) defaultSender.get();
                }
                // Throws NullPointerException with this message if the chosen sender is null.
                Objects.requireNonNull(sender, "Cannot return null from a non-@Nullable @Provides method");
                return sender;
            }
            default: {
                // Every factoryId outside 0 to 28 lands here. A new ln0 is created per call, and
                // secondDependency is not read.
                final bn0 source = (bn0) this.firstDependency.get();
                final ln0 listener = new ln0();
                final jn0 handler = ((kn0) this.thirdDependency).get();
                return new in0(source, listener, handler);
            }
        }
    }
}
