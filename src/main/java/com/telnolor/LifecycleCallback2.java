package com.telnolor;

/**
 * Lifecycle and animation notices DefaultEasing receives (all no-ops there but startAnimation).
 */
public interface LifecycleCallback2 extends Runnable {
    /**
     * Extending Runnable means an implementation must also provide run().
     */
    void onResourceReleased(AdHolder5 adHolder5);

    void onLevelChanged(int level);

    void onReset();

    void onAnimationEvent(TypedHelper typedHelper);

    void startAnimation(Animation animation);

    void stopAnimation(Animation animation);

    void onVisibilityChanged(boolean visible);
}
