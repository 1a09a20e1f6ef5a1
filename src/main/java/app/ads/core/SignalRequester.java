/*
 * Holds the parts for building an ad component and for requesting signals, in untyped fields whose
 * contents depend on the constructor used. The AdGraph constructor sets only the parent, leaving
 * fields to setters; the Client constructor stores given values directly, which signalBundle and
 * requestParcel rely on; the constructor with a Context wraps each input in a dependency and
 * derives cached factories from them. build casts the fields to the module types it needs and
 * checks each required one before creating AdComponentImpl.
 */
package app.ads.core;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Bundle;

import com.google.android.gms.internal.ads.QueryBundle;
import com.google.android.gms.internal.ads.RequestPolicy;
import com.google.android.gms.internal.ads.SdkVersionInfo;
import com.google.android.gms.internal.ads.SignalTaskStage;

import java.util.List;
import java.util.Objects;
import java.util.concurrent.Executor;

public final class SignalRequester implements ComponentBuilder {
  public final Object parent;
  public Object module;
  public Object context;
  public Object settings;
  public Object label;
  public Object extras;
  public Object collector;
  public Object listener;
  public Object options;

  public SignalRequester(AdGraph parent) {
    this.parent = parent;
  }

  @Override
  public AdComponent build() {
    // Six fields are checked against their expected classes; listener and options are passed
    // through unchecked, and every cast throws ClassCastException if a field holds another type.
    com.google.android.gms.internal.ads.BuilderPreconditions.checkBuilderRequirement((AdModule) module, AdModule.class);
    com.google.android.gms.internal.ads.BuilderPreconditions.checkBuilderRequirement((EventModule) context, EventModule.class);
    com.google.android.gms.internal.ads.BuilderPreconditions.checkBuilderRequirement((ConfigModule) settings, ConfigModule.class);
    com.google.android.gms.internal.ads.BuilderPreconditions.checkBuilderRequirement((com.google.android.gms.internal.ads.mf) label,
        com.google.android.gms.internal.ads.mf.class);
    com.google.android.gms.internal.ads.BuilderPreconditions.checkBuilderRequirement((com.google.android.gms.internal.ads.RequestExtras) extras,
        com.google.android.gms.internal.ads.RequestExtras.class);
    com.google.android.gms.internal.ads.BuilderPreconditions.checkBuilderRequirement((SignalCollector) collector, SignalCollector.class);
    return new AdComponentImpl((AdGraph) parent, (com.google.android.gms.internal.ads.RequestExtras) extras,
        (SignalCollector) collector, new RequestFilter(1),
        new com.google.android.gms.internal.ads.ce(2), new com.google.android.gms.internal.ads.ca(1),
        new ResponseFilter(1), (AdModule) module, (EventModule) context,
        new com.google.android.gms.internal.ads.ve(1), (ConfigModule) settings,
        (com.google.android.gms.internal.ads.mf) label, null, (RequestListener) listener,
        (com.google.android.gms.internal.ads.RequestOptions) options);
  }

  /**
   * Expects the Client constructor's layout: parent is a Client and options a SignalCollector,
   * which collects into a new empty Bundle before the chain is started under the SIGNALS stage.
   */
  public AsyncResult<Bundle> signalBundle() {
    Client client = (Client) this.parent;
    SignalTaskStage stage = SignalTaskStage.SIGNALS;
    return app.ads.TaskChains.start(((SignalCollector) options).collect(new Bundle()), stage, client).build();
  }

  /**
   * The same bundle future feeds both the REQUEST_PARCEL chain, next to the future from the
   * request source in listener, and the ParcelTransform, so signals are collected once per call.
   */
  public AsyncResult<QueryBundle> requestParcel() {
    AsyncResult<Bundle> bundle = signalBundle();
    return ((Client) parent).chain(SignalTaskStage.REQUEST_PARCEL, bundle, (AsyncResult) ((FutureSource) listener).get())
        .then(new app.ads.ParcelTransform(this, bundle)).build();
  }

  /**
   * Stores each argument directly, reusing fields for other kinds of value: settings holds the
   * name, collector the package info and options the signal collector.
   */
  public SignalRequester(Client client, SdkVersionInfo versionInfo, ApplicationInfo applicationInfo, String name,
      List extrasList, PackageInfo packageInfo, FutureSource requestSource, String label,
      SignalCollector signalCollector) {
    this.parent = client;
    this.module = versionInfo;
    this.context = applicationInfo;
    this.settings = name;
    this.extras = extrasList;
    this.collector = packageInfo;
    this.listener = requestSource;
    this.label = label;
    this.options = signalCollector;
  }

  /**
   * Wraps context, request policy and ad unit id in InstanceDependency after null checks, then
   * builds derived factories in order, each wrapped in CachedDependency unless already one: extras
   * from signalHub, collector from signalStore, listener from context, executor, config values,
   * extras, collector and the default time source, and options from context, settings, label,
   * listener, extras and collector. Each factory takes dependencies made before it, so the order
   * of these steps must stay.
   */
  public SignalRequester(AdGraph dependencies, Context context, String adUnitId, RequestPolicy requestPolicy) {
    module = this;
    this.parent = dependencies;
    Objects.requireNonNull(context, "instance cannot be null");
    this.context = new InstanceDependency<>(context);
    Objects.requireNonNull(requestPolicy, "instance cannot be null");
    this.settings = new InstanceDependency<>(requestPolicy);
    Objects.requireNonNull(adUnitId, "instance cannot be null");
    this.label = new InstanceDependency<>(adUnitId);
    Dependency<SignalHub> hubs = dependencies.signalHub;
    Dependency extrasFactory = new IndexedFactory(hubs, 12);
    Object unset = CachedDependency.UNSET;
    this.extras = !(extrasFactory instanceof CachedDependency) ? new CachedDependency<>(extrasFactory) : extrasFactory;
    Dependency<SignalStore> stores = dependencies.signalStore;
    KeyedFactory storeFactory = new KeyedFactory(stores, 10);
    Dependency collectorDependency;
    if ((Object) storeFactory instanceof CachedDependency) {
      collectorDependency = storeFactory;
    } else {
      collectorDependency = new CachedDependency<>(storeFactory);
    }
    this.collector = collectorDependency;
    Dependency contextDependency = (Dependency) this.context;
    Dependency<Executor> executor = dependencies.executor;
    Dependency<com.google.android.gms.internal.ads.ConfigValues> configValues = dependencies.configValues;
    Dependency extrasDependency = (Dependency) this.extras;
    TimeSource timeSource = DefaultTimeSource.INSTANCE;
    CompositeFactory listenerFactory = new CompositeFactory(contextDependency, executor, configValues,
        extrasDependency, collectorDependency, timeSource, 9);
    Dependency listenerDependency;
    if ((Object) listenerFactory instanceof CachedDependency) {
      listenerDependency = listenerFactory;
    } else {
      listenerDependency = new CachedDependency<>(listenerFactory);
    }
    listener = listenerDependency;
    Dependency contextSource = (Dependency) this.context;
    Dependency settingsSource = (Dependency) this.settings;
    Dependency labelSource = (Dependency) this.label;
    Dependency extrasSource = (Dependency) this.extras;
    Dependency collectorSource = (Dependency) this.collector;
    Dependency optionsFactory = new CompositeFactory(contextSource, settingsSource, labelSource, listenerDependency,
        extrasSource, collectorSource, 3);
    options = !(optionsFactory instanceof CachedDependency) ? new CachedDependency<>(optionsFactory) : optionsFactory;
  }

  @Override
  public ComponentBuilder withListener(RequestListener listener) {
    this.listener = listener;
    return this;
  }

  @Override
  public ComponentBuilder withOptions(com.google.android.gms.internal.ads.RequestOptions options) {
    this.options = options;
    return this;
  }
}
