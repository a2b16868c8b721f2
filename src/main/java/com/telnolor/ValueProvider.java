/*
 * Produces a value when invoked, chosen by kind. Kind 0 passes the stored array to Jobs.fromArray,
 * kind 1 passes the stored activity to ComponentActivity.g, and any other kind returns the stored
 * object itself. For kinds 0 and 1, a value of the wrong type throws ClassCastException.
 */
package com.telnolor;

import androidx.activity.ComponentActivity;

public final class ValueProvider implements Invokable {
    public final int kind;
    public final Object value;

    public ValueProvider(Object obj, int i) {
        this.kind = i;
        this.value = obj;
    }

    @Override // com.telnolor.Invokable
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return Jobs.fromArray((Object[]) this.value);
            case 1:
                return ComponentActivity.g((ComponentActivity) this.value);
            default:
                return this.value;
        }
    }
}
