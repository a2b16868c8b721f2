package com.telnolor;

import android.content.Intent;

import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * An intent being handled and the task completed when it is done (TaskRunner 25).
 */
public final class IntentTask {
    public final Intent intent;
    /**
     * One source per intent; complete it only once, as a second setResult throws.
     */
    public final TaskCompletionSource completion = new TaskCompletionSource();

    public IntentTask(Intent intent) {
        this.intent = intent;
    }
}
