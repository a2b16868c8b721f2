// Stand-in for Google Play services Tasks TaskCompletionSource: completes its Task once.
package com.google.android.gms.tasks;

public class TaskCompletionSource<TResult> {
    private final Task<TResult> task = new Task<>();

    public Task<TResult> getTask() {
        return this.task;
    }

    public void setResult(TResult result) {
        if (!this.task.complete(result, null)) {
            // This throws a plain IllegalStateException; the real class throws its subclass
            // DuplicateTaskCompletionException.
            throw new IllegalStateException("Task is already complete");
        }
    }

    public boolean trySetResult(TResult result) {
        return this.task.complete(result, null);
    }
}
