package com.telnolor;

/**
 * Global state shared across screens. controller posts work such as fruit adds to the main thread;
 * SurfaceGdxActivity sets it when a drink screen builds its view.
 */
public final class GameState {
    public static volatile Object controller;
}
