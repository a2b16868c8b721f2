/*
 * Async task base that passes its string result to deliverResult on completion; if a callback is
 * set, deliverResult clears its source and runs its next task.
 */
package com.telnolor;

import android.os.AsyncTask;

public abstract class ResultTask extends AsyncTask {
    public ImageSource callback;
    public final TaskOwner taskOwner;

    public ResultTask(TaskOwner taskOwner) {
        this.taskOwner = taskOwner;
    }

    public void deliverResult(String str) {
        ImageSource imageSource = this.callback;
        if (imageSource != null) {
            // The string is not stored; the source is cleared before the next task runs.
            imageSource.source = null;
            imageSource.runNextTask();
        }
    }

    @Override
    public void onPostExecute(Object obj) {
        String str = (String) obj;
        deliverResult(str);
    }
}
