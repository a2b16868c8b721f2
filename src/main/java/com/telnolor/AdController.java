/*
 * Declares an ad controller that exposes its handler, accepts posted tasks, and can be started and
 * stopped.
 */
package com.telnolor;

public interface AdController {
    AdHandler getHandler();

    void post(Runnable r);

    void start();

    void stop();
}
