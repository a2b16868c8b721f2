package com.telnolor;

import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;

/**
 * kotlin's ObservableProperty: a delegated property that calls {@link #afterChange} after each
 * set.
 */
public abstract class ObservableProperty extends kotlin.properties.ObservableProperty implements ReadWriteProperty {
    public ObservableProperty(Object initialValue) {
        super(initialValue);
    }

    /**
     * Runs after the new value is stored. It does nothing here, so subclasses override it to
     * react.
     */
    @Override
    public void afterChange(KProperty property, Object oldValue, Object newValue) {
    }
}
