/*
 * Runs one of fourteen actions, chosen by the type code that the constructor sets. The
 * constructor's two arguments are kept in the untyped first and second fields, and run() casts
 * them back. Most types hand their argument to a listener, web view or executor. Type 6 lays out
 * an ad's AdChoices and media views, type 2 scans a view for content to queue, type 12 chains a
 * task continuation, and type 13 drains a job's work queue. Which field holds the receiver differs
 * by constructor, so run() and each constructor must agree on that pairing.
 */
package app.ads;

import android.app.job.JobParameters;
import android.app.job.JobWorkItem;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.RemoteException;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import app.ads.core.MediaViewTarget;
import app.ads.core.EventRelay;
import app.ads.core.NativeAdRenderer;
import app.ads.core.FlagRegistry;
import app.ads.core.AdFlags;
import app.ads.core.NativeAdViewHost;
import app.ads.core.ExecutorWrapper;
import app.ads.core.AdExecutors;
import app.ads.core.JsMessageRelay;
import app.ads.core.JsMessageTarget;
import app.ads.core.NativeAdAssets;
import app.ads.core.AdLoadSession;
import app.ads.core.ViewScanResult;
import app.ads.core.MediationCallbackHolder;
import app.ads.core.AdChoicesIcon;

import app.clean.core.AdUtils;
import app.jobs.WorkItemCallback;
import app.services.ServiceRegistry;
import app.widget.AdOverlayLayout;
import app.wrapper.ObjectWrapper;
import app.wrapper.WrappedObject;

import com.google.ads.AdRequest;
import com.google.android.gms.ads.internal.util.AdUtil;
import com.google.android.gms.internal.ads.AdChoicesIconView;
import com.google.android.gms.internal.ads.AdError;
import com.google.android.gms.internal.ads.AdLoadEvent;
import com.google.android.gms.internal.ads.AdMediaController;
import com.google.android.gms.internal.ads.ContentFetchTask;
import com.google.android.gms.internal.ads.ErrorReporter;
import com.google.android.gms.internal.ads.FetchedContent;
import com.google.android.gms.internal.ads.FetchedContentQueue;
import com.google.android.gms.internal.ads.JavascriptEngineHolder;
import com.google.android.gms.internal.ads.JavascriptEngineReference;
import com.google.android.gms.internal.ads.MediationListener;
import com.google.android.gms.internal.ads.NativeAdContainer;
import com.google.android.gms.internal.ads.NativeAdImage;
import com.google.android.gms.internal.ads.NativeAdOptionsParcel;
import com.google.android.gms.internal.ads.PreviewLinkRequest;
import com.google.android.gms.internal.ads.RegularImmutableList;
import com.google.android.gms.internal.ads.SharedAdState;
import com.google.android.gms.internal.ads.VideoCommandTarget;
import com.google.android.gms.internal.ads.nk;
import com.google.android.gms.tasks.RuntimeExecutionException;
import com.yandex.metrica.ConfigurationJobService;
import com.yandex.metrica.impl.ob.JobActionHandler;

import java.util.Map;
import java.util.Objects;

import play.tasks.ChainableTask;
import play.tasks.ChainedTaskListener;
import play.tasks.TaskExecutors;

public class AdActionRunnable implements Runnable {
    /**
     * Selects the branch in run() and is set once per constructor, from 0 to 13. Any value outside
     * 0 to 12 reaches the default branch, which drains job work.
     */
    public final int type;
    /**
     * Holds the argument for types 0 to 3, 12 and 13: the context, string, view, error code, task
     * or job parameters. For types 4 to 11 it holds the receiver object instead.
     */
    public final Object first;
    /**
     * The counterpart of first. It holds the receiver for types 0 to 3, 12 and 13. For types 4 to
     * 11 it holds the map, runnable, host, event, error, string or URL.
     */
    public final Object second;

    public AdActionRunnable(AdUtil util, Context context) {
        this.type = 0;
        this.second = util;
        this.first = context;
    }

    public AdActionRunnable(nk source, String str) {
        this.type = 1;
        this.second = source;
        this.first = str;
    }

    public AdActionRunnable(ContentFetchTask fetchTask, View view) {
        this.type = 2;
        this.second = fetchTask;
        this.first = view;
    }

    public AdActionRunnable(MediationCallbackHolder callbackHolder, AdRequest.ErrorCode errorCode) {
        this.type = 3;
        this.second = callbackHolder;
        this.first = errorCode;
    }

    public AdActionRunnable(VideoCommandTarget target, Map map) {
        this.type = 4;
        this.first = target;
        this.second = map;
    }

    public AdActionRunnable(PreviewLinkRequest owner, Runnable runnable) {
        this.type = 5;
        this.first = owner;
        this.second = runnable;
    }

    public AdActionRunnable(NativeAdRenderer renderer, NativeAdViewHost host) {
        this.type = 6;
        this.first = renderer;
        this.second = host;
    }

    public AdActionRunnable(AdLoadSession session, AdLoadEvent event) {
        this.type = 7;
        this.first = session;
        this.second = event;
    }

    public AdActionRunnable(JavascriptEngineReference source, AdError error) {
        this.type = 8;
        this.first = source;
        this.second = error;
    }

    public AdActionRunnable(EventRelay relay, String event) {
        this.type = 9;
        this.first = relay;
        this.second = event;
    }

    public AdActionRunnable(WebView webView, String url) {
        this.type = 10;
        this.first = webView;
        this.second = url;
    }

    public AdActionRunnable(JsMessageRelay relay, String message) {
        this.type = 11;
        this.first = relay;
        this.second = message;
    }

    public AdActionRunnable(ChainedTaskListener listener, ChainableTask task) {
        this.type = 12;
        this.second = listener;
        this.first = task;
    }

    public AdActionRunnable(ConfigurationJobService configurationJobService, JobParameters jobParameters) {
        this.type = 13;
        this.second = configurationJobService;
        this.first = jobParameters;
    }

    /**
     * Places the AdChoices view and then the media view into views that the host registers for ad
     * assets. The local viewGroup first holds the AdChoices container and is then reused for the
     * media container, so the two searches do not depend on each other.
     */
    private final void placeAdView() {
        NativeAdRenderer renderer = (NativeAdRenderer) this.first;
        NativeAdViewHost host = (NativeAdViewHost) this.second;
        ViewGroup viewGroup = null;
        // An asset container for AdChoices is looked up only under custom or template rendering.
        // Otherwise viewGroup stays null and the icon is positioned through layout params. The
        // first of the two asset ids whose view is a ViewGroup is used.
        if (renderer.renderConfig.isCustomRendering() || renderer.renderConfig.isTemplateRendering()) {
            for (String assetId : new String[]{"1098", "3011"}) {
                View assetView = host.findAssetView(assetId);
                if (assetView != null && (assetView instanceof ViewGroup)) {
                    viewGroup = (ViewGroup) assetView;
                    break;
                }
            }
        }
        Context context = host.getContainerView().getContext();
        View view = null;
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        NativeAdAssets assets = renderer.assets;
        View currentAdChoicesView;
        // adChoicesView is read under the assets lock here and read again under the same lock in
        // the branch below, so view holds the value seen at that second read.
        synchronized (assets) {
            currentAdChoicesView = assets.adChoicesView;
        }
        if (currentAdChoicesView != null) {
            NativeAdAssets lockedAssets = renderer.assets;
            synchronized (lockedAssets) {
                view = lockedAssets.adChoicesView;
            }
            NativeAdOptionsParcel adChoicesOptions = renderer.adChoicesOptions;
            // Placement from the options is applied only when no asset container was found, which
            // is the case where the view goes into the full-size overlay.
            if (adChoicesOptions != null && viewGroup == null) {
                NativeAdRenderer.applyPlacement(layoutParams, adChoicesOptions.adChoicesPlacement);
                view.setLayoutParams(layoutParams);
            }
        } else {
            // With no ready-made view, an AdChoicesIcon from the assets becomes a new icon view
            // with the flag-supplied content description. Any other icon type leaves view null,
            // and then nothing is attached.
            if (renderer.assets.getAdChoicesIcon() instanceof AdChoicesIcon) {
                AdChoicesIcon adChoicesIcon = (AdChoicesIcon) renderer.assets.getAdChoicesIcon();
                if (viewGroup == null) {
                    NativeAdRenderer.applyPlacement(layoutParams, adChoicesIcon.placement);
                }
                AdChoicesIconView iconView = new AdChoicesIconView(context, adChoicesIcon, layoutParams);
                iconView.setContentDescription(FlagRegistry.instance.store.get(AdFlags.adChoicesDescription));
                view = iconView;
            }
        }
        if (view != null) {
            // A view can have only one parent, and addView throws if it already has one, so the
            // view is detached from any earlier parent first.
            if (view.getParent() instanceof ViewGroup) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            // With an asset container, the container's old children are cleared and the view
            // becomes its only child. Otherwise the view is wrapped in a full-size overlay, which
            // is added to the host's overlay frame; if the host has no frame, the overlay is added
            // nowhere.
            if (viewGroup != null) {
                viewGroup.removeAllViews();
                viewGroup.addView(view);
            } else {
                AdOverlayLayout overlayLayout = new AdOverlayLayout(host.getContainerView().getContext());
                overlayLayout.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
                overlayLayout.addView(view);
                FrameLayout overlayFrame = host.getOverlayFrame();
                if (overlayFrame != null) {
                    overlayFrame.addView(overlayLayout);
                }
            }
            // The view is registered with the host under its AdChoices key in both placements.
            host.attachAdChoices(host.getAdChoicesKey(), view, true);
        }
        // Searches for the media container: the first id in mediaAssetIds, in list order, whose
        // view is a ViewGroup. If none matches, viewGroup is reset to null rather than keeping the
        // AdChoices container.
        RegularImmutableList mediaAssetIds = (RegularImmutableList) NativeAdContainer.mediaAssetIds;
        int count = mediaAssetIds.size;
        int index = 0;
        while (true) {
            if (index >= count) {
                viewGroup = null;
                break;
            }
            View assetView = host.findAssetView((String) mediaAssetIds.get(index));
            if (assetView instanceof ViewGroup) {
                viewGroup = (ViewGroup) assetView;
                break;
            }
            index++;
        }
        // Posted to the UI executor before any binding is tried, and viewGroup may still be null
        // at this point.
        renderer.uiExecutor.execute(new PostedActionRunnable(renderer, viewGroup));
        if (viewGroup != null) {
            // Three outcomes are possible. If the primary media view binds, its controller, if
            // present, receives a target for host and container. Otherwise, only when the fallback
            // flag is on, the fallback binding is tried and the fallback controller gets the same
            // target. Failing both, the container is filled with the main image.
            if (renderer.bindMediaView(viewGroup, true)) {
                if (renderer.assets.getMediaController() != null) {
                    renderer.assets.getMediaController().g0(new MediaViewTarget(host, viewGroup));
                }
            } else if (FlagRegistry.instance.store.get(AdFlags.fallbackMediaEnabled).booleanValue() && renderer.bindMediaView(viewGroup, false)) {
                NativeAdAssets fallbackAssets = renderer.assets;
                AdMediaController fallbackController;
                synchronized (fallbackAssets) {
                    fallbackController = fallbackAssets.fallbackMediaController;
                }
                if (fallbackController != null) {
                    NativeAdAssets lockedFallbackAssets = renderer.assets;
                    AdMediaController controller;
                    synchronized (lockedFallbackAssets) {
                        controller = lockedFallbackAssets.fallbackMediaController;
                    }
                    controller.g0(new MediaViewTarget(host, viewGroup));
                }
            } else {
                // The container is emptied before the image is looked up, so any early return
                // below leaves it empty.
                viewGroup.removeAllViews();
                View containerView = host.getContainerView();
                Context imageContext = containerView != null ? containerView.getContext() : null;
                if (imageContext != null) {
                    NativeAdImage imageSource = renderer.imageSource.get();
                    if (imageSource != null) {
                        WrappedObject wrappedDrawable;
                        // A null wrapper ends placement here, and so does a RemoteException, which
                        // is logged as a warning.
                        try {
                            wrappedDrawable = imageSource.getWrappedDrawable();
                            if (wrappedDrawable == null) {
                                return;
                            }
                        } catch (RemoteException e) {
                            AdsLog.warn("Could not get main image drawable");
                            return;
                        }
                        Drawable drawable = (Drawable) ObjectWrapper.unwrap(wrappedDrawable);
                        if (drawable != null) {
                            ImageView imageView = new ImageView(imageContext);
                            imageView.setImageDrawable(drawable);
                            // The host's scale type is used only when the host supplies one and
                            // the custom scale flag is on. Every other case uses CENTER_INSIDE.
                            WrappedObject wrappedScaleType = host.getMediaScaleType();
                            if (wrappedScaleType != null) {
                                if (FlagRegistry.instance.store.get(AdFlags.customScaleTypeEnabled).booleanValue()) {
                                    imageView.setScaleType((ImageView.ScaleType) ObjectWrapper.unwrap(wrappedScaleType));
                                } else {
                                    imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                                }
                            } else {
                                imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                            }
                            // The image fills the container in both directions.
                            imageView.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
                            viewGroup.addView(imageView);
                        }
                    }
                }
            }
        }
    }

    @Override
    public void run() {
        ChainableTask nextTask;
        // Only type 2 uses this. It is cleared to 0 when content with nothing visible is not yet
        // in the queue, which lets that content be added.
        int queued = 1;
        switch (this.type) {
            case 0:
                AdUtil util = (AdUtil) this.second;
                Context webContext = (Context) this.first;
                // The user agent is computed and stored while holding userAgentLock, and notifyAll
                // wakes any thread waiting on that lock for the value. Any Throwable from creating
                // the WebView falls back to the default user agent, so waiters are still released.
                synchronized (util.userAgentLock) {
                    String userAgentString;
                    try {
                        userAgentString = new WebView(webContext).getSettings().getUserAgentString();
                    } catch (Throwable e) {
                        userAgentString = AdUtil.getDefaultUserAgent();
                    }
                    util.userAgent = userAgentString;
                    util.userAgentLock.notifyAll();
                }
                return;
            case 1:
                break;
            case 2:
                ContentFetchTask fetchTask = (ContentFetchTask) this.second;
                View rootView = (View) this.first;
                Objects.requireNonNull(fetchTask);
                try {
                    // A new FetchedContent record is built from the task's fields for each run.
                    FetchedContent content = new FetchedContent(fetchTask.f, fetchTask.g, fetchTask.h, fetchTask.i, fetchTask.j, fetchTask.k, fetchTask.l, fetchTask.o);
                    Context appContext = ServiceRegistry.instance.contextHolder.getContext();
                    // A root view tagged with fetchTask.ignoredTag is skipped. The tag id's name comes
                    // from a flag.
                    if (appContext != null && !TextUtils.isEmpty(fetchTask.ignoredTag)) {
                        Resources resources = appContext.getResources();
                        String tag = (String) rootView.getTag(resources.getIdentifier(FlagRegistry.instance.store.get(AdFlags.viewTagIdName), "id", appContext.getPackageName()));
                        if (tag != null && tag.equals(fetchTask.ignoredTag)) {
                            break;
                        }
                    }
                    ViewScanResult scanResult = fetchTask.scanView(rootView, content);
                    content.b();
                    // Content is dropped when the scan found nothing at all. It is also dropped
                    // when nothing is visible and content.k is zero.
                    if (scanResult.totalCount == 0 && scanResult.visibleCount == 0) {
                        break;
                    }
                    int visibleCount = scanResult.visibleCount;
                    if (visibleCount == 0 && content.k == 0) {
                        break;
                    }
                    // With nothing visible, content is added only if an equal record is not
                    // already queued. For example, with visibleCount 0 and content.k 3, content
                    // already in the queue keeps queued at 1 and breaks; otherwise it is added.
                    // Content with visible items is added without that check.
                    if (visibleCount == 0) {
                        FetchedContentQueue queue = fetchTask.contentQueue;
                        synchronized (queue.lock) {
                            if (!queue.contents.contains(content)) {
                                queued = 0;
                            }
                            if (queued != 0) {
                                break;
                            }
                        }
                    }
                    fetchTask.contentQueue.add(content);
                    break;
                } catch (Exception e) {
                    SharedAdState info = ServiceRegistry.instance.errorContext;
                    ErrorReporter.forContext(info.context, info.versionInfo).report(e, "ContentFetchTask.fetchContent");
                    break;
                }
            case 3:
                // The SDK error code is mapped to the listener's code before the failure callback.
                // A RemoteException from the remote listener is logged and not rethrown.
                try {
                    ((MediationListener) ((MediationCallbackHolder) this.second).listener).onAdFailedToLoad(AdUtils.mapErrorCode((AdRequest.ErrorCode) this.first));
                    return;
                } catch (RemoteException e) {
                    AdsLog.error("#007 Could not call remote method.", e);
                    return;
                }
            case 4:
                ((VideoCommandTarget) this.first).webView.dispatchEvent("pubVideoCmd", (Map) this.second);
                return;
            case 5:
                PreviewLinkRequest owner = (PreviewLinkRequest) this.first;
                ((ExecutorWrapper) AdExecutors.lightweight).executor.execute(new PostedActionRunnable(owner, (Runnable) this.second));
                return;
            case 6:
                placeAdView();
                return;
            case 7:
                AdLoadSession session = (AdLoadSession) this.first;
                AdLoadEvent event = (AdLoadEvent) this.second;
                // Posts the event again, paired with the session, onto the session's own executor.
                session.executor.execute(new PostedActionRunnable(session, event));
                return;
            case 8:
                ((JavascriptEngineHolder) ((JavascriptEngineReference) this.first).holder).listener.onError((AdError) this.second);
                return;
            case 9:
                ((EventRelay) this.first).listener.onEvent((String) this.second);
                return;
            case 10:
                ((WebView) this.first).loadUrl((String) this.second);
                return;
            case 11:
                JsMessageTarget target = ((JsMessageRelay) this.first).target;
                target.dispatch((String) this.second);
                return;
            case 12:
                try {
                    // Runs the listener's continuation on the finished task. The task it returns
                    // is then wired back to the same listener.
                    nextTask = (ChainableTask) ((ChainedTaskListener) this.second).continuation.then((ChainableTask) this.first);
                } catch (RuntimeExecutionException e) {
                    if (e.getCause() instanceof Exception) {
                        ((ChainedTaskListener) this.second).task.setException((Exception) e.getCause());
                        return;
                    }
                    ((ChainedTaskListener) this.second).task.setException(e);
                    return;
                } catch (Exception e) {
                    ((ChainedTaskListener) this.second).task.setException(e);
                    return;
                }
                // A null return from the continuation fails the task with a NullPointerException
                // instead of registering listeners.
                if (nextTask == null) {
                    ((ChainedTaskListener) this.second).task.setException(new NullPointerException("Continuation returned null"));
                } else {
                    // The same listener receives success, failure and cancellation of the next
                    // task, run inline through the direct executor.
                    nextTask.addSuccessListener(TaskExecutors.DIRECT, (ChainedTaskListener) this.second);
                    nextTask.addFailureListener(TaskExecutors.DIRECT, (ChainedTaskListener) this.second);
                    nextTask.addCancelListener(TaskExecutors.DIRECT, (ChainedTaskListener) this.second);
                }
                return;
            // Covers type 13 and any unmatched type: the job's work queue is drained until
            // dequeueWork returns null.
            default:
                ConfigurationJobService configurationJobService = (ConfigurationJobService) this.second;
                JobParameters jobParameters = (JobParameters) this.first;
                Objects.requireNonNull(configurationJobService);
                try {
                    while (true) {
                        JobWorkItem workItem = jobParameters.dequeueWork();
                        if (workItem == null) {
                            return;
                        }
                        Intent intent = workItem.getIntent();
                        if (intent != null) {
                            // Items whose action has a registered handler go to the runner with a
                            // WorkItemCallback for that item and are not completed here. Items
                            // with no handler or no intent are completed at once.
                            JobActionHandler handler = configurationJobService.actionHandlers.get(intent.getAction());
                            if (handler != null) {
                                configurationJobService.runner.run(handler, intent.getExtras(), new WorkItemCallback(configurationJobService, jobParameters, workItem));
                                continue;
                            }
                            jobParameters.completeWork(workItem);
                            continue;
                        }
                        jobParameters.completeWork(workItem);
                    }
                } catch (Throwable th) {
                    // Any Throwable while draining ends the job through jobFinished and asks for a
                    // reschedule.
                    configurationJobService.jobFinished(jobParameters, true);
                }
                return;
        }
    }
}
