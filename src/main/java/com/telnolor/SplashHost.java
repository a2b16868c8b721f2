package com.telnolor;

/**
 * The splash screen, which the ads start-up gate lets proceed.
 */
public interface SplashHost {
}
