package com.telnolor;

import android.app.Activity;
import android.graphics.SurfaceTexture;
import android.os.StrictMode;
import android.text.Selection;
import android.text.Spannable;
import android.view.SurfaceHolder;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import app.billing.BillingPayClient;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.internal.play_billing.zzai;
import com.google.android.gms.internal.play_billing.zzb;

import java.io.File;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.concurrent.Future;
import java.util.logging.Level;

/**
 * One Runnable type serves many unrelated tasks. kind picks the branch in run(), and arg and
 * target are cast to whatever that branch expects, so pairing a kind with the wrong objects fails
 * with ClassCastException.
 */
public final class TimeoutRunnable implements Runnable {
    public final int kind;
    public Object arg;
    public final Object target;

    public TimeoutRunnable(int kind, Object arg, Object target) {
        this.kind = kind;
        this.arg = arg;
        this.target = target;
    }

    /**
     * Drains the SequentialQueue on the calling thread until it is empty. toString shows state 4
     * as RUNNING and 1 as IDLE.
     */
    public void workOnQueue() {
        int i = 0;
        boolean interrupted = false;
        try {
            while (true) {
                synchronized (((SequentialQueue) this.target).queue) {
                    // Only on the first pass: if the queue is already in state 4, another worker
                    // owns it and this one returns. Otherwise it bumps count and claims the queue.
                    if (i == 0) {
                        SequentialQueue sequentialQueue = (SequentialQueue) this.target;
                        if (sequentialQueue.state == 4) {
                            return;
                        }
                        sequentialQueue.count += 1L;
                        sequentialQueue.state = 4;
                        i = 1;
                    }
                    // Polling and switching back to state 1 happen in one locked step, so this
                    // worker never leaves state 4 set after finding the queue empty.
                    if ((arg = (Runnable) ((SequentialQueue) this.target).queue.poll()) == null) {
                        ((SequentialQueue) this.target).state = 1;
                        return;
                    }
                }
                // Clears the interrupt flag before each task so one task's interrupt does not
                // reach the next. The flags are OR-ed and restored once in the finally block.
                interrupted |= Thread.interrupted();
                try {
                    ((Runnable) arg).run();
                } catch (RuntimeException e) {
                    // A failing task is logged and the loop goes on. Only RuntimeException is
                    // caught; an Error escapes to case 9.
                    SequentialQueue.LOG.log(Level.SEVERE, "Exception while executing runnable " + (Runnable) arg, e);
                } finally {
                    // Cleared so toString reports the queue state instead of a finished task.
                    arg = null;
                }
            }
        } finally {
            // Gives back the interrupt status that Thread.interrupted() swallowed above.
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
        }
    }

    @Override
    public final void run() {
        int i = 0;
        switch (this.kind) {
            case 0: {
                ContentDialog dialog = (ContentDialog) this.arg;
                // Focus comes first, because showSoftInput targets the focused view. Flag 1 is
                // SHOW_IMPLICIT.
                dialog.inputView.requestFocus();
                InputMethodManager systemService = (InputMethodManager) ((DialogContentBuilder) this.target).context
                        .getSystemService("input_method");
                if (systemService != null) {
                    systemService.showSoftInput(dialog.inputView, 1);
                }
                return;
            }
            case 1: {
                // Reports a fixed load failure with code -1 to the listener, with the ad as
                // source.
                AdError error = new AdError(-1,
                        "Can't load Audience Network Dex. Please, check that audience_network folder is inside of assets folder.");
                ((AdListener) this.arg).onError((Ad) this.target, error);
                return;
            }
            case 2: {
                Activity activity = (Activity) this.arg;
                ViewTreeObserver viewTreeObserver = activity.getWindow().getDecorView().getViewTreeObserver();
                // One listener is kept per activity class, so a later activity of the same class
                // replaces the map entry. The observer gets the entry just stored.
                ActivityDrawListener drawListener = new ActivityDrawListener(this);
                AdService adService = (AdService) this.target;
                adService.drawListeners.put(activity.getClass(), drawListener);
                viewTreeObserver.addOnDrawListener(
                        (ViewTreeObserver.OnDrawListener) adService.drawListeners.get(activity.getClass()));
                return;
            }
            case 3: {
                GlideThreadFactory threadFactory = (GlideThreadFactory) this.target;
                // When the factory's daemon flag is set, network access on this thread kills the
                // process.
                if (threadFactory.daemon) {
                    StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder().detectNetwork().penaltyDeath()
                            .build());
                }
                try {
                    ((Runnable) this.arg).run();
                } catch (Throwable e) {
                    // Any Throwable from the task is swallowed here; errorStrategy is only
                    // null-checked, never called.
                    threadFactory.executorConfig.getClass();
                }
                return;
            }
            case 4:
                ((CancellableContinuation) this.arg).resumeOn((Dispatcher) this.target);
                return;
            case 5: {
                TaskQueue taskQueue;
                CoroutineDispatcher dispatcher;
                // After 16 tasks in a row, hand the rest back to the dispatcher if it wants to dispatch.
                while (true) {
                    try {
                        ((Runnable) this.arg).run();
                    } catch (Throwable e) {
                        PrefsStore.handleCoroutineException(EmptyContext.INSTANCE, e);
                    }
                    taskQueue = (TaskQueue) this.target;
                    Runnable runnable = taskQueue.pollTask();
                    if (runnable == null) {
                        return;
                    }
                    this.arg = runnable;
                    // i counts the tasks run after the first. After 16 in a row the dispatcher is
                    // asked after every further task, since i stays at 16 or above.
                    if (++i < 16) {
                        continue;
                    }
                    dispatcher = taskQueue.dispatcher;
                    if (dispatcher.isDispatchNeeded(taskQueue)) {
                        break;
                    }
                }
                // Re-dispatches this same runnable with arg already holding the next polled task,
                // so that task still runs.
                dispatcher.dispatch(taskQueue, this);
                return;
            }
            case 6: {
                LinkTouchHandler handler = (LinkTouchHandler) this.target;
                // Only acts while a span is still pressed. It drops the highlight and selection
                // and sets ignoreUp for the following up event.
                if (handler.pressedSpan != null) {
                    handler.ignoreUp = true;
                    HighlightSpan highlightSpan = handler.highlightSpan;
                    Spannable spannable = (Spannable) this.arg;
                    spannable.removeSpan(highlightSpan);
                    Selection.removeSelection(spannable);
                    handler.pressedSpan = null;
                }
                return;
            }
            case 7: {
                HashSet urls = (HashSet) this.arg;
                // A null or empty set does nothing. Any exception stops the remaining URLs and is
                // only printed.
                if (urls != null) {
                    try {
                        if (!urls.isEmpty()) {
                            for (String url : (HashSet<String>) urls) {
                                ((ViewTracker) this.target).getClass();
                                String fileName = ViewTracker.buildCacheFileName(url);
                                String absolutePath = AdCallback3.INSTANCE.getContext().getExternalCacheDir()
                                        .getAbsolutePath();
                                StringBuilder builder = new StringBuilder().append(absolutePath)
                                        .append(File.separator);
                                byte[] folderBytes = {-67, -72, 66, 121, 78, 106, -19, 92};
                                byte[] maskBytes = {-39, -56, 54, 58, 47, 9, -123, 57};
                                int index = 0;
                                int maskIndex = 0;
                                while (index < folderBytes.length) {
                                    if (maskIndex >= 8) {
                                        maskIndex = 0;
                                    }
                                    folderBytes[index] ^= maskBytes[maskIndex];
                                    index++;
                                    maskIndex++;
                                }
                                Charset charset = StandardCharsets.UTF_8;
                                String folderPath = builder.append(new String(folderBytes, charset)).toString();
                                File folder = new File(folderPath);
                                // mkdir creates only the last path level, and its result is
                                // ignored.
                                if (!folder.exists()) {
                                    folder.mkdir();
                                }
                                // A file already present under its toFileName name is not
                                // downloaded again.
                                if (!new File(folder, fileName).exists()) {
                                    Downloader.download(url, folder.getAbsolutePath(), fileName, new ClientFactory(26));
                                }
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                return;
            }
            case 8:
                ((CancellableContinuation) this.target).handleEvent((ContinuationEvent) this.arg);
                return;
            case 9:
                // On an Error the queue is set back to state 1 under its lock before rethrowing,
                // so it is not left in state 4 with no worker.
                try {
                    workOnQueue();
                    return;
                } catch (Error e) {
                    synchronized (((SequentialQueue) this.target).queue) {
                        ((SequentialQueue) this.target).state = 1;
                    }
                    throw e;
                }
            case 10: {
                ((Subscription) this.arg).cancelled = true;
                ((SubscriptionList) this.target).subscriptions.remove((Subscription) this.arg);
                return;
            }
            case 11: {
                AdView adView = (AdView) this.target;
                ViewGroup parent = (ViewGroup) this.arg;
                // The ad view is brought to front, then every child tagged with the placeholder
                // tag is removed.
                parent.bringChildToFront(adView);
                HashMap views = BitmapPool.pool;
                if (parent != null && parent.getChildCount() > 0) {
                    int childCount = parent.getChildCount();
                    for (; i < childCount; i++) {
                        View childAt = parent.getChildAt(i);
                        if (childAt != null && childAt.getTag() != null
                                && childAt.getTag().equals(BitmapPool.PLACEHOLDER_TAG)) {
                            parent.removeView(childAt);
                        }
                    }
                }
                return;
            }
            case 12: {
                DebugLog.log("setSurface() runnable exec");
                MediaPlayerHolder holder = (MediaPlayerHolder) this.target;
                // Cases 12 to 14 prepare the holder and post message codes 111, 110 or 107 with
                // the argument. Without a handler the request is dropped.
                MediaPlayerHolder.prepare(holder);
                if (MediaPlayerHolder.getHandler(holder) != null) {
                    MediaPlayerHolder.getHandler(holder).obtainMessage(111, (SurfaceTexture) this.arg).sendToTarget();
                }
                return;
            }
            case 13: {
                DebugLog.log("setDisplay() runnable exec");
                MediaPlayerHolder holder = (MediaPlayerHolder) this.target;
                MediaPlayerHolder.prepare(holder);
                if (MediaPlayerHolder.getHandler(holder) != null) {
                    MediaPlayerHolder.getHandler(holder).obtainMessage(110, (SurfaceHolder) this.arg).sendToTarget();
                }
                return;
            }
            case 14: {
                DebugLog.log("setDataSource() runnable exec ");
                MediaPlayerHolder holder = (MediaPlayerHolder) this.target;
                MediaPlayerHolder.prepare(holder);
                if (MediaPlayerHolder.getHandler(holder) != null) {
                    MediaPlayerHolder.getHandler(holder).obtainMessage(107, (DataSource) this.arg).sendToTarget();
                }
                return;
            }
            case 15: {
                BillingClientImpl client = (BillingClientImpl) this.arg;
                client.getClass();
                // Cases 15, 16, 17 and 19 time out the same way: log the event, then give the
                // callback SERVICE_TIMEOUT with a null or empty result.
                BillingResult timeout = BillingResponse.SERVICE_TIMEOUT;
                client.log(EventFactory.create(24, 8, timeout));
                ((SkuDetailsCallback) this.target).onSkuDetailsResponse(timeout, null);
                return;
            }
            case 16: {
                BillingClientImpl client = (BillingClientImpl) this.arg;
                client.getClass();
                BillingResult timeout = BillingResponse.SERVICE_TIMEOUT;
                client.log(EventFactory.create(24, 9, timeout));
                zzai emptyList = zzai.zzk();
                ((ProductDetailsListener) this.target).onResult(timeout, emptyList);
                return;
            }
            case 17: {
                BillingClientImpl client = (BillingClientImpl) this.arg;
                client.getClass();
                BillingResult timeout = BillingResponse.SERVICE_TIMEOUT;
                client.log(EventFactory.create(24, 7, timeout));
                ArrayList list = new ArrayList<>();
                ((ProductDetailsListener) this.target).onResult(timeout, list);
                return;
            }
            case 18: {
                BillingClientImpl client = (BillingClientImpl) this.arg;
                BillingResult result = (BillingResult) this.target;
                // Delivers the result with null purchases to the receiver's owner. Without a
                // receiver it only logs.
                if (client.broadcastManager.receiver != null) {
                    BillingPayClient.onPurchasesUpdated(
                            (BillingPayClient) client.broadcastManager.receiver.owner, result, null);
                } else {
                    zzb.zzk("BillingClient", "No valid listener is set in BroadcastManager");
                }
                return;
            }
            case 19: {
                BillingClientImpl client = (BillingClientImpl) this.arg;
                client.getClass();
                BillingResult timeout = BillingResponse.SERVICE_TIMEOUT;
                client.log(EventFactory.create(24, 3, timeout));
                ((AcknowledgeListener) this.target).onFailure(timeout);
                return;
            }
            default: {
                Future future = (Future) this.arg;
                // Only an unfinished, uncancelled future is cancelled with interruption, and only
                // then does the optional onTimeout run.
                if (!future.isDone() && !future.isCancelled()) {
                    future.cancel(true);
                    zzb.zzk("BillingClient", "Async task is taking too long, cancel it!");
                    Runnable onTimeout = (Runnable) this.target;
                    if (onTimeout != null) {
                        onTimeout.run();
                    }
                }
                return;
            }
        }
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 9: {
                Runnable runnable = (Runnable) this.arg;
                String str;
                if (runnable != null) {
                    str = "SequentialExecutorWorker{running=" + runnable + "}";
                } else {
                    StringBuilder sb = new StringBuilder("SequentialExecutorWorker{state=");
                    int state = ((SequentialQueue) this.target).state;
                    // States 1 to 4 print as IDLE, QUEUING, QUEUED, RUNNING; any other value
                    // prints "null".
                    str = sb.append(state != 1 ? state != 2 ? state != 3 ? state != 4 ? "null" : "RUNNING" : "QUEUED"
                            : "QUEUING" : "IDLE").append("}").toString();
                }
                return str;
            }
            default:
                return super.toString();
        }
    }

    /**
     * flag is ignored.
     */
    public TimeoutRunnable(Object target, boolean flag, Object arg, int kind) {
        this.kind = kind;
        this.target = target;
        this.arg = arg;
    }

    /**
     * view is ignored; kind is always 6.
     */
    public TimeoutRunnable(LinkTouchHandler handler, TextView view, Spannable spannable) {
        this.kind = 6;
        this.target = handler;
        this.arg = spannable;
    }

    /**
     * arg stays null until workOnQueue polls a task.
     */
    public TimeoutRunnable(SequentialQueue sequentialQueue) {
        this.kind = 9;
        this.target = sequentialQueue;
    }
}
