/*
 * Forwards every activity lifecycle event to the listeners in the application's startupHooks list,
 * and keeps three activity counters on the shared DrinkApplication. Created/destroyed events move
 * startedCount, resumed/paused events move pendingCount, and started/stopped events move
 * resumedCount. When a counter goes from 0 to 1 and its matching one-shot flag is set, the flag is
 * cleared, the kind 0 entries in pendingTasks are handled on their AppOpenAdManager targets, and
 * DrinkApplication.appState is set. When pendingCount drops to zero, a pause runnable is posted
 * after 700 ms, and a resume that follows in time removes it again.
 */
package com.telnolor;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;

import com.telnolor.globle.DrinkApplication;

import java.lang.ref.WeakReference;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.concurrent.atomic.AtomicBoolean;

public final class ActivityLifecycleTracker implements Application.ActivityLifecycleCallbacks {
   /**
    * Shared application state: listener lists, counters, one-shot flags, handler and runnable. All
    * callbacks read and write it on the main thread, so the counters need no locking.
    */
   public final DrinkApplication app;

   public ActivityLifecycleTracker(DrinkApplication app) {
      this.app = app;
   }

   @Override
   public final void onActivityCreated(Activity activity, Bundle bundle) {
      ContinuationKey.getInstance().getClass();
      new WeakReference<>(activity);
      DrinkApplication app = this.app;
      // Listeners run before the counter moves, so during this event they still see the old
      // startedCount.
      for (ActivityLifecycleListener listener : (ArrayList<ActivityLifecycleListener>) app.startupHooks) {
         listener.onActivityCreated(activity, bundle);
      }
      // The prefix increment always runs, and the flag is only checked when the count has just
      // become 1. Example: with pauseRequested true and startedCount 0, the first create makes the
      // count 1, clears the flag and runs the loop below. A second create makes it 2 and skips the
      // loop.
      if (++app.startedCount == 1 && app.pauseRequested) {
         app.pauseRequested = false;
         // XOR-decodes a string whose result is not used
         byte[] encoded = {};
         byte[] mask = {};
         int i = 0;
         int i1 = 0;
         while (i < encoded.length) {
            if (i1 >= 8) {
               i1 = 0;
            }
            encoded[i] ^= mask[i1];
            i++;
            i1++;
         }
         Charset charset = StandardCharsets.UTF_8;
         new String(encoded, charset);
         // Entries that are null, or whose kind is anything but 0, are passed over. Only kind 0
         // entries are cast to AppOpenAdManager, so a kind 0 entry with another target type would
         // throw here.
         for (LifecycleCallback callback : (ArrayList<LifecycleCallback>) app.pendingTasks) {
            if (callback != null) {
               switch (callback.kind) {
                  case 0: {
                     ((AppOpenAdManager) callback.target).getClass();
                     AppOpenAdManager.getConfig().getClass();
                     continue;
                  }
                  default:
                     continue;
               }
            }
         }
         // Marks the state reached after the first created activity.
         DrinkApplication.appState = 0;
      }
   }

   @Override
   public final void onActivityDestroyed(Activity activity) {
      DrinkApplication app = this.app;
      for (ActivityLifecycleListener listener : (ArrayList<ActivityLifecycleListener>) app.startupHooks) {
         listener.onActivityDestroyed(activity);
      }
      // The count is decremented with no floor, and pauseAll runs on every destroy, not only when
      // the count reaches zero.
      app.startedCount--;
      app.pauseAll();
   }

   @Override
   public final void onActivityPaused(Activity activity) {
      DrinkApplication app = this.app;
      for (ActivityLifecycleListener listener : (ArrayList<ActivityLifecycleListener>) app.startupHooks) {
         listener.onActivityPaused(activity);
      }
      // Only the step to exactly zero posts the runnable. Example: activity A pauses (1 to 0,
      // posted), then activity B resumes within 700 ms (0 to 1). With resumeEnabled false, the
      // resume branch removes pauseRunnable, so it never runs during a plain activity switch.
      if (--app.pendingCount == 0) {
         app.mainHandler.postDelayed(app.pauseRunnable, 700L);
      }
   }

   @Override
   public final void onActivityPostCreated(Activity activity, Bundle bundle) {
      // The Pre and Post callbacks only exist from API 29, so the version is checked before each
      // forward. On older devices the loop still walks the list but calls nothing.
      Iterator iterator = this.app.startupHooks.iterator();

      while(iterator.hasNext()) {
         Application.ActivityLifecycleCallbacks listener = (ActivityLifecycleListener)iterator.next();
         if (Build.VERSION.SDK_INT >= 29) {
            listener.onActivityPostCreated(activity, bundle);
         }
      }

   }

   @Override
   public final void onActivityPostDestroyed(Activity activity) {
      Iterator iterator = this.app.startupHooks.iterator();

      while(iterator.hasNext()) {
         Application.ActivityLifecycleCallbacks listener = (ActivityLifecycleListener)iterator.next();
         if (Build.VERSION.SDK_INT >= 29) {
            listener.onActivityPostDestroyed(activity);
         }
      }

   }

   @Override
   public final void onActivityPostPaused(Activity activity) {
      Iterator iterator = this.app.startupHooks.iterator();

      while(iterator.hasNext()) {
         Application.ActivityLifecycleCallbacks listener = (ActivityLifecycleListener)iterator.next();
         if (Build.VERSION.SDK_INT >= 29) {
            listener.onActivityPostPaused(activity);
         }
      }

   }

   @Override
   public final void onActivityPostResumed(Activity activity) {
      Iterator iterator = this.app.startupHooks.iterator();

      while(iterator.hasNext()) {
         Application.ActivityLifecycleCallbacks listener = (ActivityLifecycleListener)iterator.next();
         if (Build.VERSION.SDK_INT >= 29) {
            listener.onActivityPostResumed(activity);
         }
      }

   }

   @Override
   public final void onActivityPostSaveInstanceState(Activity activity, Bundle bundle) {
      Iterator iterator = this.app.startupHooks.iterator();

      while(iterator.hasNext()) {
         Application.ActivityLifecycleCallbacks listener = (ActivityLifecycleListener)iterator.next();
         if (Build.VERSION.SDK_INT >= 29) {
            listener.onActivityPostSaveInstanceState(activity, bundle);
         }
      }

   }

   @Override
   public final void onActivityPostStarted(Activity activity) {
      Iterator iterator = this.app.startupHooks.iterator();

      while(iterator.hasNext()) {
         Application.ActivityLifecycleCallbacks listener = (ActivityLifecycleListener)iterator.next();
         if (Build.VERSION.SDK_INT >= 29) {
            listener.onActivityPostStarted(activity);
         }
      }

   }

   @Override
   public final void onActivityPostStopped(Activity activity) {
      Iterator iterator = this.app.startupHooks.iterator();

      while(iterator.hasNext()) {
         Application.ActivityLifecycleCallbacks listener = (ActivityLifecycleListener)iterator.next();
         if (Build.VERSION.SDK_INT >= 29) {
            listener.onActivityPostStopped(activity);
         }
      }

   }

   /**
    * The framework calls this before onActivityCreated, so listeners here see startedCount before
    * its increment.
    */
   @Override
   public final void onActivityPreCreated(Activity activity, Bundle bundle) {
      Iterator iterator = this.app.startupHooks.iterator();

      while(iterator.hasNext()) {
         Application.ActivityLifecycleCallbacks listener = (ActivityLifecycleListener)iterator.next();
         if (Build.VERSION.SDK_INT >= 29) {
            listener.onActivityPreCreated(activity, bundle);
         }
      }

   }

   /**
    * Called before onActivityDestroyed, while startedCount still counts this activity.
    */
   @Override
   public final void onActivityPreDestroyed(Activity activity) {
      Iterator iterator = this.app.startupHooks.iterator();

      while(iterator.hasNext()) {
         Application.ActivityLifecycleCallbacks listener = (ActivityLifecycleListener)iterator.next();
         if (Build.VERSION.SDK_INT >= 29) {
            listener.onActivityPreDestroyed(activity);
         }
      }

   }

   /**
    * Called before onActivityPaused, while pendingCount still counts this activity and no pause
    * runnable has been posted.
    */
   @Override
   public final void onActivityPrePaused(Activity activity) {
      Iterator iterator = this.app.startupHooks.iterator();

      while(iterator.hasNext()) {
         Application.ActivityLifecycleCallbacks listener = (ActivityLifecycleListener)iterator.next();
         if (Build.VERSION.SDK_INT >= 29) {
            listener.onActivityPrePaused(activity);
         }
      }

   }

   @Override
   public final void onActivityPreResumed(Activity activity) {
      Iterator iterator = this.app.startupHooks.iterator();

      while(iterator.hasNext()) {
         Application.ActivityLifecycleCallbacks listener = (ActivityLifecycleListener)iterator.next();
         if (Build.VERSION.SDK_INT >= 29) {
            listener.onActivityPreResumed(activity);
         }
      }

   }

   @Override
   public final void onActivityPreSaveInstanceState(Activity activity, Bundle bundle) {
      Iterator iterator = this.app.startupHooks.iterator();

      while(iterator.hasNext()) {
         Application.ActivityLifecycleCallbacks listener = (ActivityLifecycleListener)iterator.next();
         if (Build.VERSION.SDK_INT >= 29) {
            listener.onActivityPreSaveInstanceState(activity, bundle);
         }
      }

   }

   @Override
   public final void onActivityPreStarted(Activity activity) {
      Iterator iterator = this.app.startupHooks.iterator();

      while(iterator.hasNext()) {
         Application.ActivityLifecycleCallbacks listener = (ActivityLifecycleListener)iterator.next();
         if (Build.VERSION.SDK_INT >= 29) {
            listener.onActivityPreStarted(activity);
         }
      }

   }

   /**
    * Called before onActivityStopped, while resumedCount still counts this activity.
    */
   @Override
   public final void onActivityPreStopped(Activity activity) {
      Iterator iterator = this.app.startupHooks.iterator();

      while(iterator.hasNext()) {
         Application.ActivityLifecycleCallbacks listener = (ActivityLifecycleListener)iterator.next();
         if (Build.VERSION.SDK_INT >= 29) {
            listener.onActivityPreStopped(activity);
         }
      }

   }

   @Override
   public final void onActivityResumed(Activity activity) {
      ContinuationKey.getInstance().getClass();
      new WeakReference<>(activity);
      DrinkApplication app = this.app;
      for (ActivityLifecycleListener listener : (ArrayList<ActivityLifecycleListener>) app.startupHooks) {
         listener.onActivityResumed(activity);
      }
      // Every resume raises pendingCount, but only the step from 0 to 1 does more work. A set
      // resumeEnabled flag takes the one-shot path. Otherwise the delayed pauseRunnable posted by
      // onActivityPaused is withdrawn.
      if (++app.pendingCount == 1) {
         if (app.resumeEnabled) {
            app.resumeEnabled = false;
            // XOR-decodes a string whose result is not used
            byte[] encoded = {};
            byte[] mask = {};
            int i = 0;
            int i1 = 0;
            while (i < encoded.length) {
               if (i1 >= 8) {
                  i1 = 0;
               }
               encoded[i] ^= mask[i1];
               i++;
               i1++;
            }
            Charset charset = StandardCharsets.UTF_8;
            new String(encoded, charset);
            for (LifecycleCallback callback : (ArrayList<LifecycleCallback>) app.pendingTasks) {
               if (callback != null) {
                  switch (callback.kind) {
                     case 0: {
                        TaskScheduler scheduler = TaskScheduler.getInstance();
                        AppOpenAdManager manager = (AppOpenAdManager) callback.target;
                        // A kind 0 target's timeoutTask is cancelled on each such return to the
                        // foreground. If immersiveMode was set by onActivityStarted, the flag is
                        // cleared and retryTask is posted after a short 100 ms delay.
                        scheduler.cancel(manager.timeoutTask);
                        AppOpenAdManager.getConfig().getClass();
                        if (manager.immersiveMode) {
                           manager.immersiveMode = false;
                           TaskScheduler.getInstance().postDelayed(manager.retryTask, 100L);
                        }
                        continue;
                     }
                     default:
                        continue;
                  }
               }
            }
            // Marks the state reached after the first resumed activity.
            DrinkApplication.appState = 2;
         } else {
            app.mainHandler.removeCallbacks(app.pauseRunnable);
         }
      }
      // Set on every resume, after the listeners have run, so during this event they still see the
      // previous activity.
      app.currentActivity = activity;
   }

   @Override
   public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
      for (ActivityLifecycleListener listener : (ArrayList<ActivityLifecycleListener>) this.app.startupHooks) {
         listener.onActivitySaveInstanceState(activity, bundle);
      }
   }

   @Override
   public final void onActivityStarted(Activity activity) {
      DrinkApplication app = this.app;
      for (ActivityLifecycleListener listener : (ArrayList<ActivityLifecycleListener>) app.startupHooks) {
         listener.onActivityStarted(activity);
      }
      // Mirrors onActivityCreated: only the step of resumedCount from 0 to 1 with pauseEnabled set
      // runs the loop, and the flag is cleared so the loop runs only once until it is set again.
      if (++app.resumedCount == 1 && app.pauseEnabled) {
         app.pauseEnabled = false;
         // XOR-decodes a string whose result is not used
         byte[] encoded = {};
         byte[] mask = {};
         int i = 0;
         int i1 = 0;
         while (i < encoded.length) {
            if (i1 >= 8) {
               i1 = 0;
            }
            encoded[i] ^= mask[i1];
            i++;
            i1++;
         }
         Charset charset = StandardCharsets.UTF_8;
         new String(encoded, charset);
         for (LifecycleCallback callback : (ArrayList<LifecycleCallback>) app.pendingTasks) {
            if (callback != null) {
               switch (callback.kind) {
                  case 0: {
                     AppOpenAdManager manager = (AppOpenAdManager) callback.target;
                     manager.getClass();
                     AppOpenAdManager.getConfig().getClass();
                     // immersiveMode is cleared before any check. A manager that is skipped below
                     // therefore leaves this event with the flag off.
                     manager.immersiveMode = false;
                     AtomicBoolean loading = manager.loading;
                     // When the manager is not loading, it is skipped entirely: no tasks are
                     // cancelled and no retry is scheduled.
                     if (!loading.get()) {
                        byte[] encoded2 = {};
                        byte[] mask2 = {};
                        int i2 = 0;
                        int i3 = 0;
                        while (i2 < encoded2.length) {
                           if (i3 >= 8) {
                              i3 = 0;
                           }
                           encoded2[i2] ^= mask2[i3];
                           i2++;
                           i3++;
                        }
                        Charset charset1 = StandardCharsets.UTF_8;
                        new String(encoded2, charset1);
                        continue;
                     }
                     // Clearing loading and cancelling both pending tasks first means each exit
                     // below starts from a manager with no load timeout and no retry queued.
                     loading.set(false);
                     TaskScheduler.getInstance().cancel(manager.loadTimeoutTask);
                     TaskScheduler scheduler = TaskScheduler.getInstance();
                     TaskCallback retryTask = manager.retryTask;
                     scheduler.cancel(retryTask);
                     StringDecoder.xorToString(new byte[]{},
                           new byte[]{});
                     // A disabled config or an ad already on screen ends the work for this manager
                     // here, and since continue jumps past the scheduling step, retryTask stays
                     // cancelled.
                     if (!AppOpenAdManager.getConfig().enabled) {
                        StringDecoder.xorToString(new byte[]{},
                              new byte[]{});
                        continue;
                     }
                     if (manager.isShowingAd) {
                        StringDecoder.xorToString(new byte[]{},
                              new byte[]{});
                        continue;
                     }
                     // TimeUtils.hasElapsed gets the clock time shifted back by delayMillis. When
                     // it returns false, the manager is also skipped without a retry.
                     if (!TimeUtils.hasElapsed(AdCallback3.clock.now().timestamp - AppOpenAdManager.getConfig().delayMillis)) {
                        if (AppOpenAdManager.getConfig().logger != null) {
                           AppOpenAdManager.getConfig().logger.getClass();
                           AppOpenAdManager.getConfig().logger.getClass();
                        }
                        continue;
                     }
                     // The labelled block lets the AdGate check abandon the dialog step while
                     // still falling through to the retry scheduling after the block.
                     showDialog: {
                        if (manager.canShowOnCurrentActivity()) {
                           // loadAd runs only when isAdExpired returns false for the configured
                           // binding, and it loads into the activity held by currentActivityRef.
                           if (!manager.isAdExpired(AppOpenAdManager.getConfig().binding)) {
                              manager.loadAd((Context) manager.currentActivityRef.get(), AppOpenAdManager.getConfig().binding);
                           }
                           if (AppOpenAdManager.getConfig().key != null) {
                              ContinuationKey continuationKey = AppOpenAdManager.getConfig().key;
                              Activity currentActivity = (Activity) manager.currentActivityRef.get();
                              continuationKey.getClass();
                              AdGate.refresh();
                              // With a continuation key configured, the gate is refreshed and, if
                              // it reports blocked, no dialog is shown. retryTask is still
                              // scheduled because immersiveMode stays false.
                              if (AdGate.isBlocked()) {
                                 break showDialog;
                              }
                           }
                           // The dialog path needs a configured callback and
                           // AdRequestManager.loading being false. Otherwise the else branch sets
                           // immersiveMode, which suppresses the retry below and lets the next
                           // onActivityResumed post it after 100 ms.
                           if (AppOpenAdManager.getConfig().dialogCallback != null && !AdRequestManager.loading) {
                              // showDialogPending is set before the activity checks, so it stays
                              // true even when the activity is finishing and no dialog appears.
                              manager.showDialogPending = true;
                              SkuDetailsCallback dialogCallback = AppOpenAdManager.getConfig().dialogCallback;
                              Activity currentActivity = (Activity) manager.currentActivityRef.get();
                              dialogCallback.getClass();
                              if (!currentActivity.isDestroyed() && !currentActivity.isFinishing()) {
                                 AppOpenAdManager owner = (AppOpenAdManager) dialogCallback.delegate;
                                 owner.getClass();
                                 // A dialogMode of -1 skips showing any dialog.
                                 if (AppOpenAdManager.getConfig().dialogMode != -1) {
                                    Dialog dialog = owner.pendingCallback;
                                    HashMap dialogTimeouts = owner.adCache;
                                    // replace a dialog that is still showing and drop its timeout
                                    if (dialog != null && dialog.isShowing()) {
                                       TaskScheduler.getInstance().cancel((Runnable) dialogTimeouts.get(owner.pendingCallback));
                                       dialogTimeouts.remove(owner.pendingCallback);
                                       dialogCallback.dismissDialog();
                                    }
                                    // adCache maps each shown dialog to its timeout task, so a
                                    // replaced dialog's timeout can be found by the dialog itself
                                    // and cancelled.
                                    Context context = (Context) owner.currentActivityRef.get();
                                    int dialogTheme = AppOpenAdManager.getConfig().dialogTheme;
                                    (owner.pendingCallback = new AdLoadingDialog(dialogCallback, context, dialogTheme, 0)).show();
                                    TaskRunner timeoutTask = new TaskRunner(dialogCallback, 2);
                                    // The timeout fires 100 ms after delayMillis. Example: with
                                    // delayMillis 3000, retryTask is posted at 3000 ms and this
                                    // task at 3100 ms.
                                    TaskScheduler.getInstance().postDelayed(timeoutTask, AppOpenAdManager.getConfig().delayMillis + 100L);
                                    dialogTimeouts.put(owner.pendingCallback, timeoutTask);
                                 }
                              }
                           } else {
                              AppOpenAdManager.getConfig().getClass();
                              manager.immersiveMode = true;
                           }
                        }
                     }
                     // Reached after showing a dialog, after an AdGate block, or when
                     // canShowOnCurrentActivity is false. Only the immersive branch skips the
                     // retry.
                     if (!manager.immersiveMode) {
                        TaskScheduler.getInstance().postDelayed(retryTask, AppOpenAdManager.getConfig().delayMillis);
                     }
                     continue;
                  }
                  default:
                     continue;
               }
            }
         }
         // Marks the state reached after the first started activity.
         DrinkApplication.appState = 1;
      }
   }

   @Override
   public final void onActivityStopped(Activity activity) {
      DrinkApplication app = this.app;
      for (ActivityLifecycleListener listener : (ArrayList<ActivityLifecycleListener>) app.startupHooks) {
         listener.onActivityStopped(activity);
      }
      // Decremented with no floor, and resumeAll runs on every stop rather than only when the
      // count returns to zero.
      app.resumedCount--;
      app.resumeAll();
   }
}
