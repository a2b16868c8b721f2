package com.telnolor;

import com.badlogic.gdx.ApplicationListener;

/**
 * Merged helper chosen by kind. Kind 22 is the drink screens' libGDX listener: the drink itself is
 * drawn on the Canvas view above, so every callback does nothing.
 */
public final class TypedHelper implements ApplicationListener {
    public final int kind;

    /**
     * kind is stored but no callback reads it, so every kind behaves the same and does nothing.
     */
    public TypedHelper(int kind) {
        this.kind = kind;
    }

    @Override
    public void create() {
    }

    @Override
    public void resize(int width, int height) {
    }

    @Override
    public void render() {
    }

    @Override
    public void pause() {
    }

    @Override
    public void resume() {
    }

    @Override
    public void dispose() {
    }
}
