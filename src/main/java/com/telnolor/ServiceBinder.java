/*
 * Binder that takes intents only from the app's own uid, runs each through the owning dispatcher's
 * executor, and notifies the request when the task completes.
 */
package com.telnolor;

import android.content.Intent;
import android.os.Binder;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class ServiceBinder extends Binder {
    public final AdManager2 serviceDelegate;

    public ServiceBinder(AdManager2 adManager2) {
        this.serviceDelegate = adManager2;
    }

    public final void sendIntent(IntentRequest intentRequest) {
        // Calls from another uid get a SecurityException before any work is done.
        if (Binder.getCallingUid() != android.os.Process.myUid()) {
            throw new SecurityException("Binding only allowed within app");
        }
        Intent intent = intentRequest.intent;
        // The delegate is cast to IntentDispatcher, so the AdManager2 given to this binder must
        // wrap one.
        IntentDispatcher intentDispatcher = (IntentDispatcher) this.serviceDelegate.delegate;
        intentDispatcher.getClass();
        TaskCompletionSource taskCompletionSource = new TaskCompletionSource();
        DispatchTask dispatchTask = new DispatchTask(intentDispatcher, intent, taskCompletionSource, 8);
        intentDispatcher.executor.execute(dispatchTask);
        // ConsentTracker is notified with the request once the dispatch task's completion source
        // completes.
        taskCompletionSource.getTask().addOnCompleteListener(new SwitchExecutor(0), new ConsentTracker(intentRequest, 23));
    }
}
