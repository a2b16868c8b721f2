/*
 * Runnable that forwards a stored page state and result code to a config callback.
 */
package com.telnolor;

public final class ConfigResultTask implements Runnable {
    public final PageState state;
    public final ConfigCallback callback;
    public final int code;

    public ConfigResultTask(PageState state, ConfigCallback callback, int code) {
        this.state = state;
        this.callback = callback;
        this.code = code;
    }

    @Override
    public void run() {
        // A null callback turns the run into a no-op.
        if (this.callback != null) {
            this.callback.onConfig(this.state, this.code);
        }
    }
}
