/*
 * Executor whose mode decides whether a task runs inline on the calling thread or is posted to the
 * handler supplied by HandlerHolder.
 */
package com.telnolor;

import java.util.concurrent.Executor;

public final class SwitchExecutor implements Executor {

    /*  DES: Shared.
    -------------------------------------------------------------------------------------------------------------------------------- */
        public static final SwitchExecutor DIRECT = new SwitchExecutor(0);

    /*  DES: Params.
    -------------------------------------------------------------------------------------------------------------------------------- */
        public final int mode;

    /*  DES: Default.
    -------------------------------------------------------------------------------------------------------------------------------- */
        public SwitchExecutor(final int mode) { this.mode = mode; }

    /*  DES: Process.
    -------------------------------------------------------------------------------------------------------------------------------- */
        @Override
        public final void execute(Runnable runnable) {
            // Only mode 1 defers; 0 and every other value run inline, so exceptions from the task
            // reach the caller of execute.
            switch (mode) {
                case 0: {
                    runnable.run();
                    break;
                }
                case 1: {
                    // execute returns before the task runs, and the boolean result of post is
                    // ignored, so a refused post goes unnoticed.
                    HandlerHolder.getHandler().post(runnable);
                    break;
                }
                default: {
                    runnable.run();
                    break;
                }
            }
        }
}
