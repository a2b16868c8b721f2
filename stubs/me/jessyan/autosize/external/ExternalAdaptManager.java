// Stand-in for me.jessyan.autosize.external.ExternalAdaptManager (AndroidAutoSize, not served): no-op.
package me.jessyan.autosize.external;

public final class ExternalAdaptManager {
    public ExternalAdaptManager addCancelAdaptOfActivity(Class<?> targetClass) {
        return this;
    }
}
