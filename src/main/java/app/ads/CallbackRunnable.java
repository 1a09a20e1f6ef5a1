/*
 * Holds one of seventeen actions, picked by the kind that its constructor sets, and performs that
 * action when run. Each constructor pairs one subject type with a fixed kind, and run() casts
 * subject back to that type without checking, so kind and subject must always agree. Most actions
 * read shared singletons (AdServices.instance, FlagRegistry.shared) or objects reached through the
 * subject, and change them in place. The actions include fetching and storing preview link state,
 * creating the ad shield client once, finishing media period preparation, notifying init
 * listeners, adding a spacer view and clearing an expired app set ID from shared preferences.
 */
package app.ads;

import android.content.Context;
import android.os.RemoteException;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import app.ads.core.AdFlags;
import app.ads.core.AdShieldClient;
import app.ads.core.AdShieldLoader;
import app.ads.core.AdViewHost;
import app.ads.core.DeferredTask;
import app.ads.core.DelayedTask;
import app.ads.core.Flag;
import app.ads.core.FlagRegistry;
import app.ads.core.FormatGroup;
import app.ads.core.FormatGroupArray;
import app.ads.core.InitCallback;
import app.ads.core.InitEventLogger;
import app.ads.core.InitStatusListener;
import app.ads.core.InitializationTracker;
import app.ads.core.LoadCondition;
import app.ads.core.PendingAction;
import app.ads.core.PeriodInfo;
import app.ads.core.QueuedAction;
import app.ads.core.RequestFuture;
import app.ads.core.SourceListener;
import events.PendingEvent;
import services.AdServices;
import util.MimeChecks;

import com.google.android.gms.ads.internal.util.DebugHelper;
import com.google.android.gms.ads.internal.util.SharedAdSettings;
import com.google.android.gms.internal.ads.AdOverlay;
import com.google.android.gms.internal.ads.AdRequestException;
import com.google.android.gms.internal.ads.CloseableAdOverlay;
import com.google.android.gms.internal.ads.InitCallbackHolder;
import com.google.android.gms.internal.ads.InitCallbackSet;
import com.google.android.gms.internal.ads.InitStatusCallback;
import com.google.android.gms.internal.ads.JavascriptEngineHolder;
import com.google.android.gms.internal.ads.JavascriptEngineReference;
import com.google.android.gms.internal.ads.NativeAdContainer;
import com.google.android.gms.internal.ads.PreviewLinkRequest;
import com.google.android.gms.internal.ads.ProgressiveMediaPeriod;
import com.google.android.gms.internal.ads.SampleFormat;

import java.lang.ref.WeakReference;
import java.util.Collections;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Runs one of several callbacks chosen by kind, with a single subject argument. Kind 16 has no
 * case label and runs the default branch. The InitCallbackSet constructor stores a WeakReference
 * instead of the listener itself.
 */
public final class CallbackRunnable implements Runnable {
    /** Selects which action run() performs. */
    public final int kind;
    /**
     * The object the selected action works on. Its runtime type must match kind, since a mismatch
     * fails with ClassCastException inside run(). For kind 9 it is a WeakReference around the
     * listener, not the listener itself.
     */
    public final Object subject;

    /**
     * Kind 0: fetches the preview link response for this linker and shows the matching dialog.
     */
    public CallbackRunnable(PreviewLinker linker) {
        kind = 0;
        subject = linker;
    }

    /** Clears the stored preview link when the device is no longer linked. */
    private final void refreshLinkState() {
        // The subject is cast to PreviewLinkRequest, so this method is only valid for kind 7,
        // whose constructor stores that type.
        PreviewLinkRequest linkRequest = (PreviewLinkRequest) subject;
        AdServices services = AdServices.instance;
        // d() is called on the settings before each locked read, and the fields are read only
        // while settings.lock is held. The same sequence repeats below for linkedId.
        SharedAdSettings settings = (SharedAdSettings) services.sharedState.getSettings();
        settings.d();
        boolean linked;
        synchronized (settings.lock) {
            linked = settings.linked;
        }
        if (linked) {
            SharedAdSettings linkSettings = (SharedAdSettings) services.sharedState.getSettings();
            linkSettings.d();
            String linkedId;
            synchronized (linkSettings.lock) {
                linkedId = linkSettings.linkedId;
            }
            // When b returns false for this context, stored linked id and version string, the
            // linked flag is set to false and the stored id to an empty string. When the settings
            // say not linked, nothing is checked or changed.
            if (!services.debugHelper.b(linkRequest.context, linkedId, linkRequest.versionInfo.versionString)) {
                ((SharedAdSettings) services.sharedState.getSettings()).setLinked(false);
                ((SharedAdSettings) services.sharedState.getSettings()).setLinkedId("");
            }
        }
    }

    @Override
    public final void run() {
        // Only case 1 uses this. It starts false and stays false if the flag is off or the client
        // constructor throws.
        boolean created = false;
        switch (kind) {
            case 0:
                {
                    PreviewLinker linker = (PreviewLinker) subject;
                    AdServices services = AdServices.instance;
                    DebugHelper helper = services.debugHelper;
                    Context context = linker.context;
                    String linkId = linker.linkId;
                    String clientId = linker.clientId;
                    Flag<String> urlFlag = AdFlags.PREVIEW_LINK_URL;
                    FlagRegistry registry = FlagRegistry.shared;
                    // The request URL is built from the PREVIEW_LINK_URL flag value plus the link
                    // and client ids, and the response comes back as one string.
                    String response = DebugHelper.fetchLinkResponse(context,
                            helper.buildLinkUrl(context, registry.reader.get(urlFlag), linkId, clientId).toString(), clientId);
                    boolean linked = false;
                    // TextUtils.isEmpty is true for both null and "", so either case skips parsing
                    // and leaves linked false, which leads to the system error dialog below.
                    if (!TextUtils.isEmpty(response)) {
                        try {
                            // optString returns "" for a missing key. A response that parses but
                            // has no status therefore sets linked true yet matches none of the
                            // status branches below, and no dialog is shown.
                            JSONObject object = new JSONObject(response.trim());
                            String token = object.optString("gct");
                            helper.status = object.optString("status");
                            Flag<Boolean> stateFlag = AdFlags.SAVE_PREVIEW_LINK_STATE;
                            // Link state is saved only when SAVE_PREVIEW_LINK_STATE is on. Status
                            // "0" or "2" counts as linked and stores linkId, and any other status
                            // stores "". For example, status "1" stores linked false and an empty
                            // id.
                            if (registry.reader.get(stateFlag).booleanValue()) {
                                boolean isLinked = "0".equals(helper.status) || "2".equals(helper.status);
                                helper.setLinked(isLinked);
                                SharedSettings settings = services.sharedState.getSettings();
                                String storedId = isLinked ? linkId : "";
                                ((SharedAdSettings) settings).setLinkedId(storedId);
                            }
                            // The token is written under helper.lock.
                            synchronized (helper.lock) {
                                helper.token = token;
                            }
                            // Here linked means only that the response parsed. Whether the device
                            // is linked is decided by helper.status.
                            linked = true;
                        } catch (JSONException e) {
                            // An unreadable response leaves linked false.
                        }
                    } else {
                        AdLog.info("Not linked for in app preview.");
                    }
                    // A parse failure or empty response is handled first, and the status is
                    // checked only after that. Status checks run in the order "2", "1", "0".
                    if (!linked) {
                        helper.showDialog(context, "In-app preview failed to load because of a system error. Please try again later.",
                                true, true);
                    } else if ("2".equals(helper.status)) {
                        AdLog.info("Creative is not pushed for this device.");
                        helper.showDialog(context, "There was no creative pushed from DFP to the device.", false, false);
                    } else if ("1".equals(helper.status)) {
                        AdLog.info("The app is not linked for creative preview.");
                        // Status "1" calls c with the link and client ids instead of showing a
                        // dialog.
                        helper.c(context, linkId, clientId);
                    } else if ("0".equals(helper.status)) {
                        AdLog.info("Device is linked for in app preview.");
                        helper.showDialog(context, "The device is successfully linked for creative preview.", false, true);
                    }
                    return;
                }
            case 1:
                {
                    AdShieldLoader loader = (AdShieldLoader) subject;
                    // Double-checked locking on AdShieldLoader.ready: the unlocked test skips the
                    // lock once a value is set, and the locked test stops a thread that waited for
                    // the lock from building a second client.
                    if (loader.enabled == null) {
                        synchronized (AdShieldLoader.ready) {
                            if (loader.enabled == null) {
                                boolean enabled;
                                try {
                                    // A flag read that throws IllegalStateException counts as
                                    // disabled.
                                    enabled = AdFlags.AD_SHIELD_ENABLED.readValue();
                                } catch (IllegalStateException e) {
                                    enabled = false;
                                }
                                if (enabled) {
                                    try {
                                        Context context = loader.host.context;
                                        // Any Throwable from the client constructor is swallowed,
                                        // so loader.enabled becomes false even though the flag is
                                        // on.
                                        AdShieldLoader.shield = new AdShieldClient(context, "ADSHIELD", null);
                                        created = enabled;
                                    } catch (Throwable e) {}
                                } else {
                                    created = enabled;
                                }
                                loader.enabled = created;
                                // ready is opened only after loader.enabled is set, and both
                                // happen inside the lock.
                                AdShieldLoader.ready.open();
                            }
                        }
                    }
                    return;
                }
            case 2:
                ((DeferredTask) subject).runTask();
                return;
            case 3:
                {
                    ProgressiveMediaPeriod mediaPeriod = (ProgressiveMediaPeriod) subject;
                    // prepared is set true at the end of this block, so a later run stops at this test.
                    if (!mediaPeriod.released && !mediaPeriod.prepared && mediaPeriod.seeker != null && mediaPeriod.sampleQueuesBuilt) {
                        // Each sample queue becomes one track. Preparation waits, by returning
                        // below, until every queue has a format, and a later run tries again.
                        int size = mediaPeriod.sampleQueues.size();
                        for (int i = 0; i < size; i++) {
                            if (mediaPeriod.sampleQueues.valueAt(i).getFormat() == null) {
                                return;
                            }
                        }
                        LoadCondition condition = mediaPeriod.loadCondition;
                        synchronized (condition) {
                            // The load condition is closed under its own monitor before the track
                            // groups are built.
                            condition.isOpen = false;
                        }
                        // Each track gets a group holding its single format. isAudioVideoTrack[i]
                        // marks video or audio tracks, and haveAudioVideoTracks becomes true if any
                        // track is one. For a video track and a text track, isAudioVideoTrack is
                        // {true, false} and haveAudioVideoTracks is true.
                        FormatGroup[] groups = new FormatGroup[size];
                        mediaPeriod.isAudioVideoTrack = new boolean[size];
                        mediaPeriod.A = new boolean[size];
                        // The duration is read once from the seeker, then stored and passed to
                        // PeriodInfo below.
                        mediaPeriod.duration = mediaPeriod.seeker.getDuration();
                        for (int i = 0; i < size; i++) {
                            SampleFormat format = mediaPeriod.sampleQueues.valueAt(i).getFormat();
                            SampleFormat[] formats = {format};
                            groups[i] = new FormatGroup(formats);
                            String mimeType = format.mimeType;
                            boolean isMedia = MimeChecks.isVideo(mimeType) || MimeChecks.isAudio(mimeType);
                            mediaPeriod.isAudioVideoTrack[i] = isMedia;
                            mediaPeriod.haveAudioVideoTracks = isMedia | mediaPeriod.haveAudioVideoTracks;
                        }
                        mediaPeriod.trackGroups = new FormatGroupArray(groups);
                        // prepared is set before the listener and callback run, so they see a
                        // fully built period.
                        mediaPeriod.prepared = true;
                        SourceListener listener = mediaPeriod.sourceListener;
                        long duration = mediaPeriod.duration;
                        mediaPeriod.seeker.zza();
                        // zza() is called on the seeker, then the refresh is sent with the saved
                        // duration, then onPrepared runs, in that order.
                        listener.onRefresh(new PeriodInfo(duration), null);
                        mediaPeriod.callback.onPrepared(mediaPeriod);
                    }
                    return;
                }
            case 4:
                {
                    // A null callback makes this a no-op. A RemoteException from the callback is
                    // swallowed. The callback always receives an empty status list.
                    InitStatusCallback callback = ((InitCallbackHolder) subject).callback;
                    if (callback != null) {
                        try {
                            callback.onInitializationCompleted(Collections.emptyList());
                        } catch (RemoteException e) {
                        }
                    }
                    return;
                }
            case 5:
                {
                    // The overlay is closed only when one is set, and it must be a
                    // CloseableAdOverlay.
                    AdOverlay overlay = ((AdViewHost) subject).overlay;
                    if (overlay != null) {
                        ((CloseableAdOverlay) overlay).close();
                    }
                    return;
                }
            case 6:
                {
                    PendingEvent event = (PendingEvent) subject;
                    // The event is handed to the shared dispatcher on whatever thread runs this.
                    AdServices.instance.eventDispatcher.dispatch(event);
                    return;
                }
            case 7:
                refreshLinkState();
                return;
            case 8:
                ((RequestFuture) subject).fail(new AdRequestException(3));
                return;
            case 9:
                {
                    // The weak reference lets the listener set be collected before this runs. In
                    // that case get() returns null and no listener is called.
                    InitCallbackSet listener = (InitCallbackSet) ((WeakReference) subject).get();
                    if (listener != null) {
                        listener.forEachListener(InitCallback::onComplete);
                    }
                    return;
                }
            case 10:
                ((DelayedTask) subject).trigger();
                return;
            case 11:
                {
                    NativeAdContainer container = (NativeAdContainer) subject;
                    // The spacer view is created only once, full width and zero height. It is
                    // added only when container.view is not already its parent, so repeated runs
                    // never add it twice.
                    if (container.spacer == null) {
                        Context context = container.view.getContext();
                        (container.spacer = new View(context)).setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0));
                    }
                    if (container.view != container.spacer.getParent()) {
                        container.view.addView(container.spacer);
                    }
                    return;
                }
            case 12:
                ((QueuedAction) subject).invoke();
                return;
            case 13:
                {
                    // The logging steps run while holding the logger's monitor. Listener
                    // notification and the initialized flag come after the lock is released.
                    InitializationTracker tracker = (InitializationTracker) subject;
                    InitEventLogger logger = tracker.eventLogger;
                    synchronized (logger) {
                        Flag<Boolean> loggingFlag = AdFlags.LOG_INIT_EVENTS;
                        FlagRegistry registry = FlagRegistry.shared;
                        if (registry.reader.get(loggingFlag).booleanValue()) {
                            Flag<Boolean> skipFlag = AdFlags.SKIP_INIT_FINISHED_EVENT;
                            // reported makes the init_finished event go out at most once per
                            // logger, even if this runs again. SKIP_INIT_FINISHED_EVENT being on
                            // also suppresses it.
                            if (!registry.reader.get(skipFlag).booleanValue() && !logger.reported) {
                                Map<String, String> params = logger.baseParams();
                                params.put("action", "init_finished");
                                logger.pendingEvents.add(params);
                                // Every entry in pendingEvents is sent, not only the new one, and
                                // the list is not cleared here. With two queued maps, the sink
                                // receives three sends: those two plus init_finished.
                                for (Map<String, String> event : logger.pendingEvents) {
                                    logger.sink.send(event);
                                }
                                logger.reported = true;
                            }
                        }
                    }
                    // Listeners are notified and initialized is set even when logging is off or
                    // was already reported. initialized is set only after all listeners have run.
                    tracker.statusListeners.forEachListener(InitStatusListener::onInitComplete);
                    tracker.initialized = true;
                    return;
                }
            case 14:
                ((PendingAction) subject).invoke();
                return;
            case 15:
                ((JavascriptEngineHolder) ((JavascriptEngineReference) subject).holder).listener.i();
                return;
            // Only the AppSetIdStore constructor sets kind 16, but any kind without a case label
            // would also land here and fail the cast.
            default:
                {
                    long expiry = ((com.google.android.gms.internal.appset.AppSetIdStore) subject).getExpiryTime();
                    // An expiry of -1 skips clearing. Otherwise the entries are cleared once the
                    // current time is past the expiry. With expiry 1000 and a current time of 1500
                    // both are removed, and at 900 nothing changes.
                    if (expiry != -1L && System.currentTimeMillis() > expiry) {
                        Context context = ((com.google.android.gms.internal.appset.AppSetIdStore) subject).context;
                        // Each key is removed in its own edit with commit(), which writes
                        // synchronously and returns false on failure. A failed first removal does
                        // not stop the second.
                        if (!context.getSharedPreferences("app_set_id_storage", Context.MODE_PRIVATE).edit().remove("app_set_id").commit()) {
                            String packageName = String.valueOf(context.getPackageName());
                            if (packageName.length() != 0) {
                                "Failed to clear app set ID generated for App ".concat(packageName);
                            }
                        }
                        if (!context.getSharedPreferences("app_set_id_storage", Context.MODE_PRIVATE).edit().remove("app_set_id_last_used_time")
                                .commit()) {
                            String packageName = String.valueOf(context.getPackageName());
                            if (packageName.length() != 0) {
                                "Failed to clear app set ID last used time for App ".concat(packageName);
                            }
                        }
                    }
                    return;
                }
        }
    }

    /**
     * Kind 1: creates the ad shield client once, if its flag allows.
     */
    public CallbackRunnable(AdShieldLoader loader) {
        kind = 1;
        subject = loader;
    }

    /**
     * Kind 2: runs the deferred task.
     */
    public CallbackRunnable(DeferredTask task) {
        kind = 2;
        subject = task;
    }

    /**
     * Kind 5: closes the host's overlay, if one is set.
     */
    public CallbackRunnable(AdViewHost host) {
        kind = 5;
        subject = host;
    }

    /**
     * Kind 10: triggers the delayed task.
     */
    public CallbackRunnable(DelayedTask task) {
        kind = 10;
        subject = task;
    }

    public CallbackRunnable(QueuedAction action) {
        kind = 12;
        subject = action;
    }

    /**
     * Kind 13: logs init_finished and notifies init status listeners.
     */
    public CallbackRunnable(InitializationTracker tracker) {
        kind = 13;
        subject = tracker;
    }

    public CallbackRunnable(PendingAction action) {
        kind = 14;
        subject = action;
    }

    /**
     * Kind 8: fails the future with an AdRequestException.
     */
    public CallbackRunnable(RequestFuture future) {
        kind = 8;
        subject = future;
    }

    /**
     * Kind 3: finishes preparing the media period once every track has a format.
     */
    public CallbackRunnable(ProgressiveMediaPeriod mediaPeriod) {
        kind = 3;
        subject = mediaPeriod;
    }

    public CallbackRunnable(JavascriptEngineReference engineReference) {
        kind = 15;
        subject = engineReference;
    }

    public CallbackRunnable(InitCallbackHolder holder) {
        kind = 4;
        subject = holder;
    }

    /**
     * Kind 7: checks and resets the stored preview link state through refreshLinkState.
     */
    public CallbackRunnable(PreviewLinkRequest linkRequest) {
        kind = 7;
        subject = linkRequest;
    }

    /**
     * Kind 11: makes sure the container's view holds its spacer.
     */
    public CallbackRunnable(NativeAdContainer container) {
        kind = 11;
        subject = container;
    }

    /**
     * Kind 16: clears the stored app set ID entries once their expiry has passed.
     */
    public CallbackRunnable(com.google.android.gms.internal.appset.AppSetIdStore store) {
        kind = 16;
        subject = store;
    }

    public CallbackRunnable(PendingEvent event) {
        kind = 6;
        subject = event;
    }

    /**
     * Kind 9: notifies the listener set, if it has not been collected yet.
     */
    public CallbackRunnable(InitCallbackSet listener) {
        kind = 9;
        subject = new WeakReference<>(listener);
    }
}
