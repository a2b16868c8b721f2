package com.telnolor;

/**
 * kotlin's ObservableProperty: a delegated property that calls {@link #afterChange} after each
 * set, with the app's KProperty type.
 */
public abstract class ObservableProperty extends kotlin.properties.ObservableProperty implements ReadWriteProperty {
    public ObservableProperty(Object initialValue) {
        super(initialValue);
    }

    public void afterChange(KProperty property, Object oldValue, Object newValue) {
    }

    /**
     * Bridges kotlin's callback to the overload above; the cast fails if the property is not the
     * app's KProperty.
     */
    @Override
    protected void afterChange(kotlin.reflect.KProperty property, Object oldValue, Object newValue) {
        afterChange((KProperty) property, oldValue, newValue);
    }
}
