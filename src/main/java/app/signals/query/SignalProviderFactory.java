package app.signals.query;

import android.content.Context;

import app.ads.u0_2;

import app.ads.core.an0;
import app.ads.core.ay;
import app.ads.core.az;
import app.ads.core.bd0;
import app.ads.core.bl0;
import app.ads.core.bn0;
import app.ads.core.bo;
import app.ads.core.bz0;
import app.ads.core.c50;
import app.ads.core.cd0;
import app.ads.core.cs;
import app.ads.core.cx;
import app.ads.core.cz0;
import app.ads.core.dn0;
import app.ads.core.dx;
import app.ads.core.ef;
import app.ads.core.en0;
import app.ads.core.fd0;
import app.ads.core.fn;
import app.ads.core.fn0;
import app.ads.core.fy;
import app.ads.core.gy;
import app.ads.core.he;
import app.ads.core.if_;
import app.ads.core.in0;
import app.ads.core.is0;
import app.ads.core.iz0;
import app.ads.core.ja0;
import app.ads.core.jd0;
import app.ads.core.jh0;
import app.ads.core.jn0;
import app.ads.core.kn0;
import app.ads.core.ko;
import app.ads.core.kz0;
import app.ads.core.ln0;
import app.ads.core.n40;
import app.ads.core.n70;
import app.ads.core.nk;
import app.ads.core.nl0;
import app.ads.core.ol0;
import app.ads.core.p60;
import app.ads.core.pb0;
import app.ads.core.q10;
import app.ads.core.q20;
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
import app.ads.core.um0;
import app.ads.core.vm0;
import app.ads.core.vu;
import app.ads.core.wx;
import app.ads.core.wz;
import app.ads.core.x10;
import app.ads.core.xm0;
import app.ads.core.xr;
import app.ads.core.xx;
import app.ads.core.y80;
import app.ads.core.yk0;
import app.ads.core.ym0;
import app.ads.core.yy0;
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
 * One class serves many bindings: factoryId picks the branch that g() builds. Each branch casts
 * the three dependencies to its own types, so an id paired with dependencies of other types fails
 * with ClassCastException.
 */
public final class SignalProviderFactory implements cz0 {
    public final kz0<wx> thirdDependency;
    public final int factoryId;
    public final kz0<ym0> firstDependency;
    public final kz0<SignalGenerator> secondDependency;
    public SignalProviderFactory(kz0 firstDependency, kz0 secondDependency, kz0 thirdDependency, final int factoryId) {
        this.factoryId = factoryId;
        // The switch has only a default branch, so every factoryId stores all three dependencies
        // the same way.
        switch(this.factoryId) {
            default:
            this.firstDependency = firstDependency;
            this.secondDependency = secondDependency;
            this.thirdDependency = thirdDependency;
        }
    }
    @Override
    public final Object g() {
        // Ids outside 0 to 28 fall through to the default branch at the end rather than failing.
        switch(this.factoryId) {
            case 0: {
                final vm0 sender = (ym0) this.firstDependency.g();
                // In this branch secondDependency itself must be a SignalGeneratorProvider. Its
                // g() is not called; the generator is built inline the same way
                // SignalGeneratorProvider.g() builds it.
                final SignalGeneratorProvider generatorProvider = (SignalGeneratorProvider) this.secondDependency;
                Objects.requireNonNull(generatorProvider);
                final is0 executor = ko.a;
                // ko.a is a static field. If it is null, this throws NullPointerException with
                // this message instead of passing null into the built object. Later branches
                // repeat the same check.
                Objects.requireNonNull(executor, "Cannot return null from a non-@Nullable @Provides method");
                final o0_2 client = ((ja0) generatorProvider.clientProvider).g();
                final SignalGenerator generator = new SignalGenerator(executor, client);
                final wx requester = ((xx) this.thirdDependency).g();
                final um0 task = sender.a(SignalTaskStage.GENERATE_SIGNALS, requester.e());
                // The chained step runs on the task's own executor (task.f.a), not on ko.a.
                final um0 chainedTask = task.b(generator, task.f.a);
                final ef<Integer> timeoutFlag = if_.p3;
                // The p3 flag is read on every call and passed with TimeUnit.SECONDS. For example,
                // a flag value of 20 gives a limit of 20 seconds.
                return chainedTask.e(he.d.c.a(timeoutFlag).intValue(), TimeUnit.SECONDS).f();
            }
            case 1: {
                final Clock clock = (Clock) this.firstDependency.g();
                final u0_2 utilities = (u0_2) this.secondDependency.g();
                final jd client = (jd) this.thirdDependency.g();
                return new fn(clock, utilities, client);
            }
            case 2: {
                final z9 source = (z9) this.firstDependency.g();
                final nk handler = (nk) this.secondDependency.g();
                final is0 executor = qk.b();
                Objects.requireNonNull(executor, "Cannot return null from a non-@Nullable @Provides method");
                return new ru(source.c, handler, executor);
            }
            case 3: {
                final hf listener = (hf) this.firstDependency.g();
                final is0 executor = ko.a;
                Objects.requireNonNull(executor, "Cannot return null from a non-@Nullable @Provides method");
                final Set listeners;
                // A null JSONObject from thirdDependency yields an empty set. Otherwise the set
                // holds one q20 pairing the listener with ko.a.
                if ((JSONObject) this.thirdDependency.g() == null) {
                    listeners = Collections.emptySet();
                } else {
                    listeners = Collections.singleton(new q20<>(listener, executor));
                }
                Objects.requireNonNull(listeners, "Cannot return null from a non-@Nullable @Provides method");
                return listeners;
            }
            case 4: {
                final hf listener = (hf) this.firstDependency.g();
                final is0 executor = ko.a;
                Objects.requireNonNull(executor, "Cannot return null from a non-@Nullable @Provides method");
                final Set listeners;
                // Same as branch 3: the listener is registered only when thirdDependency yields a
                // non-null JSONObject.
                if ((JSONObject) this.thirdDependency.g() == null) {
                    listeners = Collections.emptySet();
                } else {
                    listeners = Collections.singleton(new q20<>(listener, executor));
                }
                Objects.requireNonNull(listeners, "Cannot return null from a non-@Nullable @Provides method");
                return listeners;
            }
            case 5: {
                final bl0 requestConfig = ((fy) this.firstDependency).a();
                // Both candidates are obtained from their providers on every call, even though
                // only one is returned.
                final Object primary = ((jd0) this.secondDependency).g();
                final bd0 fallback = ((cd0) this.thirdDependency).g();
                // The fallback is returned only when requestConfig.a() is null.
                return requestConfig.a() == null ? fallback : primary;
            }
            case 6: {
                final wj adClient = ((cx) this.firstDependency).a();
                final az adSource = (az) this.secondDependency.g();
                final wz listenerSet = (wz) this.thirdDependency.g();
                return new qw(adClient, adSource, listenerSet);
            }
            case 7: {
                final r80 defaultListener = (r80) this.firstDependency.g();
                final is0 executor = ko.a;
                Objects.requireNonNull(executor, "Cannot return null from a non-@Nullable @Provides method");
                // Both listeners are obtained before the C5 flag is checked. The flag is re-read
                // on every call, so results can differ between calls.
                final pb0 flaggedListener = (pb0) this.thirdDependency.g();
                final ef<Boolean> flag = if_.C5;
                // Whichever listener is chosen is paired with ko.a in a new q20.
                return he.d.c.a(flag).booleanValue() ? new q20<>(flaggedListener, executor) : new q20<>(defaultListener, executor);
            }
            case 8: {
                final r80 defaultListener = (r80) this.firstDependency.g();
                final is0 executor = ko.a;
                Objects.requireNonNull(executor, "Cannot return null from a non-@Nullable @Provides method");
                // Same as branch 7: flag C5 chooses between the two listeners on each call.
                final pb0 flaggedListener = (pb0) this.thirdDependency.g();
                final ef<Boolean> flag = if_.C5;
                return he.d.c.a(flag).booleanValue() ? new q20<>(flaggedListener, executor) : new q20<>(defaultListener, executor);
            }
            case 9: {
                final Context context = (Context) this.firstDependency.g();
                final SdkVersionInfo versionInfo = ((cs) this.secondDependency).a();
                final bl0 requestConfig = ((fy) this.thirdDependency).a();
                return new rx(context, versionInfo, requestConfig);
            }
            case 10: {
                final Context context = (Context) this.firstDependency.g();
                final Set listeners = ((iz0) this.secondDependency).g();
                final wj adClient = ((cx) this.thirdDependency).a();
                return new wf(context, listeners, adClient);
            }
            case 11: {
                final com.google.android.gms.ads.internal.util.e_2 utilities = (com.google.android.gms.ads.internal.util.e_2) this.firstDependency.g();
                final Clock clock = (Clock) this.secondDependency.g();
                final is0 executor = ko.a;
                Objects.requireNonNull(executor, "Cannot return null from a non-@Nullable @Provides method");
                return new t50(utilities, clock, executor);
            }
            case 12: {
                final Executor executor = (Executor) this.firstDependency.g();
                final vu source = (vu) this.secondDependency.g();
                final wf listener = (wf) this.thirdDependency.g();
                return new p60(executor, source, listener);
            }
            case 13: {
                final String name = ((dx) this.firstDependency).a();
                final n40 source = (n40) this.secondDependency.g();
                final q40 handler = ((c50) this.thirdDependency).a();
                return new s60(name, source, handler);
            }
            case 14: {
                final s80 defaultListener = (s80) this.firstDependency.g();
                final is0 executor = ko.a;
                Objects.requireNonNull(executor, "Cannot return null from a non-@Nullable @Provides method");
                // Branches 14 and 15 build the same result, with the C5 flag choosing the listener
                // on each call.
                final qb0 flaggedListener = (qb0) this.thirdDependency.g();
                final ef<Boolean> flag = if_.C5;
                return he.d.c.a(flag).booleanValue() ? new q20<>(flaggedListener, executor) : new q20<>(defaultListener, executor);
            }
            case 15: {
                final s80 defaultListener = (s80) this.firstDependency.g();
                final is0 executor = ko.a;
                Objects.requireNonNull(executor, "Cannot return null from a non-@Nullable @Provides method");
                final qb0 flaggedListener = (qb0) this.thirdDependency.g();
                final ef<Boolean> flag = if_.C5;
                return he.d.c.a(flag).booleanValue() ? new q20<>(flaggedListener, executor) : new q20<>(defaultListener, executor);
            }
            case 16: {
                final y80 defaultListener = (y80) this.firstDependency.g();
                final is0 executor = ko.a;
                Objects.requireNonNull(executor, "Cannot return null from a non-@Nullable @Provides method");
                // Flag C5 selects the ub0 listener over the y80 listener; both are obtained first.
                final ub0 flaggedListener = (ub0) this.thirdDependency.g();
                final ef<Boolean> flag = if_.C5;
                return he.d.c.a(flag).booleanValue() ? new q20<>(flaggedListener, executor) : new q20<>(defaultListener, executor);
            }
            case 17: {
                final dn0 source = (dn0) this.firstDependency.g();
                final en0 sender = (en0) this.secondDependency.g();
                final bo handler = ((ol0) this.thirdDependency).g();
                return new qb0(source, sender, handler);
            }
            case 18: {
                final Context context = (Context) this.firstDependency.g();
                final z30 source = (z30) this.secondDependency.g();
                final SdkVersionInfo versionInfo = ((cs) this.thirdDependency).a();
                return new fd0(context, source, versionInfo);
            }
            case 19: {
                final ConfigValues adClient = (ConfigValues) this.firstDependency.g();
                final ay handler = ((gy) this.secondDependency).a();
                final q10 value = ((x10) this.thirdDependency).a;
                return new ud0(adClient, handler, value);
            }
            case 20: {
                final Context context = (Context) this.firstDependency.g();
                final Executor executor = (Executor) this.secondDependency.g();
                final n70 source = (n70) this.thirdDependency.g();
                // Branches 20 and 21 differ only in the last constructor argument, 0 here and 1
                // below.
                return new zd0(context, executor, source, 0);
            }
            case 21: {
                final Context context = (Context) this.firstDependency.g();
                final Executor executor = (Executor) this.secondDependency.g();
                final n70 source = (n70) this.thirdDependency.g();
                return new zd0(context, executor, source, 1);
            }
            case 22: {
                final is0 executor = ko.a;
                Objects.requireNonNull(executor, "Cannot return null from a non-@Nullable @Provides method");
                final Context context = ((nl0) this.secondDependency).a();
                final Set values = (Set) this.thirdDependency.g();
                // Branches 22 to 25 each use a different jh0 constructor. Argument order and types
                // must match that overload.
                return new jh0(executor, context, values);
            }
            case 23: {
                final jd client = (jd) this.firstDependency.g();
                final is0 executor = ko.a;
                Objects.requireNonNull(executor, "Cannot return null from a non-@Nullable @Provides method");
                final Context context = ((nl0) this.thirdDependency).a();
                return new jh0(client, executor, context);
            }
            case 24: {
                final is0 executor = ko.a;
                Objects.requireNonNull(executor, "Cannot return null from a non-@Nullable @Provides method");
                final Context context = ((nl0) this.secondDependency).a();
                final SdkVersionInfo versionInfo = ((cs) this.thirdDependency).a();
                return new jh0(executor, context, versionInfo);
            }
            case 25: {
                // A new tb(1) is created on every call. firstDependency is not read in this
                // branch.
                final tb handler = new tb(1);
                final ScheduledExecutorService scheduler = (ScheduledExecutorService) this.secondDependency.g();
                final Context context = ((xr) this.thirdDependency).a();
                return new jh0(handler, scheduler, context);
            }
            case 26: {
                final sj source = (sj) this.firstDependency.g();
                final qk0 handler = (qk0) this.secondDependency.g();
                final yk0 listener = (yk0) this.thirdDependency.g();
                return new uj(source, handler, listener);
            }
            case 27: {
                final is0 executor = ko.a;
                Objects.requireNonNull(executor, "Cannot return null from a non-@Nullable @Provides method");
                final ScheduledExecutorService scheduler = (ScheduledExecutorService) this.secondDependency.g();
                // thirdDependency must be an an0 whose field a is an iz0.
                final Set listeners = ((iz0) ((an0) this.thirdDependency).a).g();
                final xm0 listenerSet = new xm0(listeners);
                return new ym0(executor, scheduler, listenerSet);
            }
            case 28: {
                // Both senders are wrapped, but only the wrapper selected by flag D5 has its g()
                // called.
                final yy0 flaggedSender = bz0.b(this.firstDependency);
                final yy0 defaultSender = bz0.b(this.secondDependency);
                final ScheduledExecutorService scheduler = (ScheduledExecutorService) this.thirdDependency.g();
                final ef<Boolean> flag = if_.D5;
                final en0 sender;
                if (he.d.c.a(flag).booleanValue()) {
                    // With D5 on, the flagged sender is wrapped in fn0 together with the
                    // scheduler.
                    sender = new fn0((en0) flaggedSender.g(), scheduler);
                } else {
                    sender = (en0) defaultSender.g();
                }
                Objects.requireNonNull(sender, "Cannot return null from a non-@Nullable @Provides method");
                return sender;
            }
            default: {
                // secondDependency is not read here, and each call creates a new ln0.
                final bn0 source = (bn0) this.firstDependency.g();
                final ln0 listener = new ln0();
                final jn0 handler = ((kn0) this.thirdDependency).g();
                return new in0(source, listener, handler);
            }
        }
    }
}
