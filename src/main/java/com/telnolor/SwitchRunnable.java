/*
 * Runnable that forwards the stored t to one of three static methods on e1, with the mode chosen
 * at construction selecting which.
 */
package com.telnolor;

public final class SwitchRunnable implements Runnable {

    /*  DES: Params.
    -------------------------------------------------------------------------------------------------------------------------------- */
        public final int                  mode;
        public final com.applovin.impl.e1 t;

    /*  DES: Default.
    -------------------------------------------------------------------------------------------------------------------------------- */
        public SwitchRunnable(com.applovin.impl.e1 t, int mode) {
            this.mode = mode;
            // t is stored without a null check and passed to the static call as is.
            this.t    = t;
        }

    /*  DES: Process.
    -------------------------------------------------------------------------------------------------------------------------------- */
        @Override
        public final void run() {
            // Mode 0 calls d, mode 1 calls h, and any other value, negative ones included, calls
            // f, so every mode runs something.
            switch (mode) {
                case 0: {
                    com.applovin.impl.e1.d(t);
                    break;
                }
                case 1: {
                    com.applovin.impl.e1.h(t);
                    break;
                }
                default: {
                    com.applovin.impl.e1.f(t);
                    break;
                }
            }
        }
}
