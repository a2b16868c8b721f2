/*
 * Returns the application's static instance as a Context on every call.
 */
package com.telnolor;

import android.content.Context;

import com.telnolor.globle.DrinkApplication;

public final class ContextProvider {
    public Context getContext() {
        return DrinkApplication.instance;
    }
}
