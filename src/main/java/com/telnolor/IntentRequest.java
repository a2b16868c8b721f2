/*
 * Pairs an Android Intent with a new TaskCompletionSource made in the constructor, through which a
 * result for that intent can be set.
 */
package com.telnolor;

import android.content.Intent;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class IntentRequest {
    public final Intent intent;
    public final TaskCompletionSource completion;

    public IntentRequest(Intent intent) {
        this.intent = intent;
        this.completion = new TaskCompletionSource<>();
    }
}
