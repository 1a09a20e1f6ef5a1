/*
 * Pairs a kind with two objects, subject and extra, and run() dispatches on the kind, casting both
 * fields back to the types its constructor took. The actions include starting preview linking on
 * an executor, finishing a sign-in response and disconnecting its client, reporting media load
 * errors, building a JavaScript engine and loading its source, relaying results, errors and values
 * to listeners, reporting init statuses, copying a stream into a file descriptor, and running a
 * task continuation. Several constructors store their first argument in extra and their second in
 * subject, so the role of each field depends on the kind.
 */
package app.ads;

import android.content.Context;
import android.os.ParcelFileDescriptor;
import android.os.RemoteException;
import android.util.Log;

import api.ApiSpec;
import app.ads.core.EngineCallback;
import app.ads.core.EngineMessageHandler;
import app.ads.core.EngineReadyListener;
import app.ads.core.EngineTimeoutCheck;
import app.ads.core.InitializationTracker;
import app.ads.core.Instance;
import app.ads.core.JsLoadedHandler;
import app.ads.core.ListenerRelay;
import app.ads.core.LoadEventListener;
import app.ads.core.LoadListener;
import app.ads.core.LoadTask;
import app.ads.core.ReloadHandler;
import app.ads.core.ResultData;
import app.ads.core.ResultListener;
import app.ads.core.ScriptPageLoader;
import app.ads.core.SdkUtil;
import app.ads.core.ValueEvent;
import app.ads.core.ValueListener;
import app.ads.core.ValueRelay;
import app.ads.core.ViewClient;
import auth.SignInApiClient;
import play.tasks.ContinueWithListener;
import play.tasks.TaskHandle;
import services.AdServices;
import signin.ClientConnection;
import signin.SignInCallbacks;
import signin.SignInHandler;
import signin.UrlLoadRunnable;
import util.Holder;
import web.HtmlLoadRunnable;

import com.google.android.gms.ads.internal.util.AdUtil;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.internal.zav;
import com.google.android.gms.internal.ads.EngineViewClient;
import com.google.android.gms.internal.ads.ErrorReporter;
import com.google.android.gms.internal.ads.InitStatusCallback;
import com.google.android.gms.internal.ads.JavascriptEngine;
import com.google.android.gms.internal.ads.JavascriptEngineReference;
import com.google.android.gms.internal.ads.MediaLoader;
import com.google.android.gms.internal.ads.ProgressiveMediaPeriod;
import com.google.android.gms.internal.ads.SdkJavascriptFactory;
import com.google.android.gms.internal.ads.SdkVersionInfo;
import com.google.android.gms.internal.ads.SharedAdState;
import com.google.android.gms.internal.ads.an;
import com.google.android.gms.internal.ads.nk;
import com.google.android.gms.internal.ads.zzfoe;
import com.google.android.gms.signin.SignInOptions;
import com.google.android.gms.signin.internal.zak;
import com.google.android.gms.tasks.RuntimeExecutionException;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ExecutorService;

public final class TaskRunnable implements Runnable {
    /** Selects which action run() performs. */
    public final int kind;
    /**
     * The main object for the action. Its type is fixed by the constructor that set kind, and
     * run() casts it without checking.
     */
    public final Object subject;
    /**
     * The second object, such as an executor, callback, listener or error. For kinds 1, 2, 3, 9
     * and 11 it holds the constructor's first argument.
     */
    public final Object extra;

    /**
     * Kind 0: decides whether preview linking runs now or on the executor.
     */
    public TaskRunnable(PreviewLinker linker, Instance executor) {
        kind = 0;
        subject = linker;
        extra = executor;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                {
                    PreviewLinker linker = (PreviewLinker) subject;
                    ExecutorService executor = (Instance) extra;
                    AdServices services = AdServices.instance;
                    // When b returns false for the linker's context and ids, c is called right
                    // away on this thread. Otherwise the fetch is handed to the executor as a
                    // PreviewLinkRunnable.
                    if (!services.debugHelper.b(linker.context, linker.linkId, linker.clientId)) {
                        services.debugHelper.c(linker.context, linker.linkId, linker.clientId);
                    } else {
                        executor.execute(new PreviewLinkRunnable(linker));
                    }
                    return;
                }
            case 1:
                {
                    SignInHandler handler = (SignInHandler) extra;
                    zak response = (zak) subject;
                    ApiSpec.ClientBuilder<? extends SignInApiClient, SignInOptions> builder = SignInHandler.clientBuilder;
                    ConnectionResult result = response.zaa();
                    // Both the outer result and the account result must succeed before the
                    // callbacks are reached. Any failure goes to onFailure with the failing
                    // result, and after every branch the sign-in client is disconnected.
                    if (result.isSuccess()) {
                        zav accountResponse = response.zab();
                        // A successful result with no account response throws NullPointerException
                        // here, before disconnect is reached.
                        Objects.requireNonNull(accountResponse, "null reference");
                        result = accountResponse.zaa();
                        if (result.isSuccess()) {
                            SignInCallbacks callbacks = handler.callbacks;
                            com.google.android.gms.common.internal.IAccountAccessor accessor = accountResponse.zab();
                            Set<Scope> scopes = handler.scopes;
                            ClientConnection connection = (ClientConnection) callbacks;
                            // Accessor and scopes are stored on the connection even when it is not
                            // ready, and getRemoteService is called only once ready is set. If
                            // either is missing, the connection fails with
                            // SIGN_IN_REQUIRED.
                            if (accessor != null && scopes != null) {
                                connection.accountAccessor = accessor;
                                connection.scopes = scopes;
                                if (connection.ready) {
                                    connection.client.getRemoteService(accessor, scopes);
                                }
                            } else {
                                Log.wtf("GoogleApiManager", "Received null response from onSignInSuccess",
                                        new Exception());
                                connection.onFailure(new ConnectionResult(ConnectionResult.SIGN_IN_REQUIRED));
                            }
                        } else {
                            String text = String.valueOf(result);
                            int length = text.length();
                            // The builder's capacity is the text length plus 48, which is exactly
                            // the length of the fixed prefix, so the builder never grows.
                            Log.wtf("SignInCoordinator",
                                    new StringBuilder(length + 48)
                                    .append("Sign-in succeeded with resolve account failure: ").append(text).toString(),
                                    new Exception());
                            ((ClientConnection) handler.callbacks).onFailure(result);
                        }
                    } else {
                        ((ClientConnection) handler.callbacks).onFailure(result);
                    }
                    ((com.google.android.gms.common.internal.BaseGmsClient<?>) handler.client).disconnect();
                    return;
                }
            case 2:
                break;
            case 3:
                {
                    LoadListener listener = ((ProgressiveMediaPeriod) extra).loadListener;
                    // The constructor stores the error in subject and the period in extra. The
                    // period's load listener must be a MediaLoader.
                    IOException error = (IOException) subject;
                    MediaLoader loader = (MediaLoader) listener;
                    LoadEventListener eventListener = loader.eventListener;
                    if (eventListener != null) {
                        // With no event listener the error is dropped. Otherwise loader.options.k
                        // decides between the exception and the error notification.
                        if (loader.options.k) {
                            eventListener.notifyException("onLoadException", error);
                            break;
                        }
                        eventListener.notifyError("onLoadError", error);
                    }
                    break;
                }
            case 4:
                {
                    SdkJavascriptFactory factory = (SdkJavascriptFactory) subject;
                    EngineCallback callback = (EngineCallback) extra;
                    JavascriptEngine engine;
                    try {
                        Context context = factory.context;
                        SdkVersionInfo versionInfo = factory.versionInfo;
                        engine = new JavascriptEngine(context, versionInfo);
                    } catch (Throwable e) {
                        SharedAdState sharedState = AdServices.instance.sharedState;
                        ErrorReporter.forContext(sharedState.context, sharedState.versionInfo).report(e, "SdkJavascriptFactory.loadJavascriptEngine");
                        callback.onFailure();
                        return;
                    }
                    JavascriptEngineReference engineReference = new JavascriptEngineReference(factory, callback, engine);
                    ViewClient viewClient = engine.webView.getViewClient();
                    EngineReadyListener readyListener = new EngineReadyListener(engineReference);
                    ((EngineViewClient) viewClient).readyListener = readyListener;
                    JsLoadedHandler loadedHandler = new JsLoadedHandler(factory, callback, engine);
                    engine.webView.registerHandler("/jsLoaded", new EngineMessageHandler(engine, loadedHandler));
                    // The holder is created empty and then given the reload handler, so the
                    // handler it was passed to can reach itself through the holder.
                    Holder holder = new Holder();
                    ReloadHandler reloadHandler = new ReloadHandler(factory, engine, holder);
                    holder.value = reloadHandler;
                    engine.webView.registerHandler("/requestReload", new EngineMessageHandler(engine, reloadHandler));
                    // The ".js" test comes first, so a source such as "<html>...x.js" is treated
                    // as a script. A source ending in "lib.js" is wrapped in a minimal page whose
                    // script src is "lib.js", a source starting with "<html>" is loaded as markup,
                    // and anything else is loaded as a URL.
                    if (factory.source.endsWith(".js")) {
                        String page = String.format("<!DOCTYPE html><html><head><script src=\"%s\"></script></head><body></body></html>",
                                factory.source);
                        JavascriptEngine.post(new ScriptPageLoader(engine, page));
                    } else if (factory.source.startsWith("<html>")) {
                        String html = factory.source;
                        JavascriptEngine.post(new HtmlLoadRunnable(engine, html));
                    } else {
                        String url = factory.source;
                        JavascriptEngine.post(new UrlLoadRunnable(engine, url));
                    }
                    // The timeout check is posted to the main handler for 60000 ms, which is 60
                    // seconds after setup, whatever the source type.
                    AdUtil.mainHandler.postDelayed(new EngineTimeoutCheck(factory, callback, engine), 60000L);
                    return;
                }
            case 5:
                {
                    ListenerRelay relay = (ListenerRelay) subject;
                    ResultData data = (ResultData) extra;
                    ResultListener listener = relay.listener;
                    // The relay's listener is called directly on the thread that runs this. Kinds
                    // 6 and 10 do the same with an error or a value.
                    listener.onResult(data);
                    return;
                }
            case 6:
                {
                    ListenerRelay relay = (ListenerRelay) subject;
                    Exception error = (Exception) extra;
                    ResultListener listener = relay.listener;
                    listener.onError(error);
                    return;
                }
            case 7:
                {
                    InitializationTracker tracker = (InitializationTracker) subject;
                    InitStatusCallback callback = (InitStatusCallback) extra;
                    try {
                        // The tracker's current statuses are read at run time, not when the
                        // runnable was built. A RemoteException from the callback is swallowed.
                        callback.onInitializationCompleted(tracker.statuses());
                    } catch (RemoteException e) {
                    }
                    return;
                }
            case 8:
                {
                    InputStream input = (InputStream) subject;
                    ParcelFileDescriptor descriptor = (ParcelFileDescriptor) extra;
                    // try-with-resources closes the output stream and then the input, even when
                    // the copy throws. Closing an AutoCloseOutputStream also closes the
                    // descriptor.
                    try (InputStream source = input;
                         OutputStream stream = new ParcelFileDescriptor.AutoCloseOutputStream(descriptor)) {
                        com.google.android.gms.common.util.IOUtils.copyStream(source, stream, false, 1024);
                    } catch (IOException e) {
                        // Copy failures are ignored.
                    }
                    return;
                }
            case 9:
                an.z((an) extra, (zzfoe) subject);
                return;
            case 10:
                {
                    ValueRelay relay = (ValueRelay) subject;
                    ValueEvent event = (ValueEvent) extra;
                    ValueListener listener = relay.listener;
                    listener.onValue(event);
                    return;
                }
            // Only kind 11 is meant to reach this branch. A canceled antecedent skips the
            // continuation and cancels the dependent task.
            default:
                if (((TaskHandle) subject).isCanceled()) {
                    ((ContinueWithListener) extra).task.cancel();
                } else {
                    Object result;
                    try {
                        // The dependent task gets the continuation's return value, which may be
                        // null. An Error thrown here is not caught and leaves the task unset.
                        result = ((ContinueWithListener) extra).continuation.then((TaskHandle) subject);
                    } catch (RuntimeExecutionException e) {
                        // A RuntimeExecutionException is unwrapped when its cause is an Exception.
                        // When the cause is an Error or null, the wrapper itself is set instead.
                        if (e.getCause() instanceof Exception) {
                            ((ContinueWithListener) extra).task.setException((Exception) e.getCause());
                            return;
                        }
                        ((ContinueWithListener) extra).task.setException(e);
                        return;
                    } catch (Exception e) {
                        ((ContinueWithListener) extra).task.setException(e);
                        return;
                    }
                    ((ContinueWithListener) extra).task.setResult(result);
                }
                return;
        }
    }

    public TaskRunnable(ListenerRelay relay, ResultData data) {
        kind = 5;
        subject = relay;
        extra = data;
    }

    public TaskRunnable(ListenerRelay relay, Exception error) {
        kind = 6;
        subject = relay;
        extra = error;
    }

    public TaskRunnable(InitializationTracker tracker, InitStatusCallback callback) {
        kind = 7;
        subject = tracker;
        extra = callback;
    }

    public TaskRunnable(ValueRelay relay, ValueEvent event) {
        kind = 10;
        subject = relay;
        extra = event;
    }

    /**
     * Kind 3: the period goes into extra and the error into subject.
     */
    public TaskRunnable(ProgressiveMediaPeriod mediaPeriod, IOException error) {
        kind = 3;
        extra = mediaPeriod;
        subject = error;
    }

    /**
     * Kind 4: builds a JavaScript engine from the factory and reports to the callback.
     */
    public TaskRunnable(SdkJavascriptFactory factory, EngineCallback callback) {
        kind = 4;
        subject = factory;
        extra = callback;
    }

    /**
     * Kind 2: the loader goes into extra and the task into subject.
     */
    public TaskRunnable(nk loader, LoadTask task) {
        kind = 2;
        extra = loader;
        subject = task;
    }

    public TaskRunnable(an target, zzfoe value) {
        kind = 9;
        extra = target;
        subject = value;
    }

    /**
     * Kind 8: copies the input stream into the descriptor.
     */
    public TaskRunnable(InputStream input, ParcelFileDescriptor descriptor) {
        kind = 8;
        subject = input;
        extra = descriptor;
    }

    /**
     * Kind 11: the listener goes into extra and the antecedent task into subject.
     */
    public TaskRunnable(ContinueWithListener listener, TaskHandle task) {
        kind = 11;
        extra = listener;
        subject = task;
    }

    /**
     * Kind 1: the handler goes into extra and the sign-in response into subject.
     */
    public TaskRunnable(SignInHandler handler, zak response) {
        kind = 1;
        extra = handler;
        subject = response;
    }
}
