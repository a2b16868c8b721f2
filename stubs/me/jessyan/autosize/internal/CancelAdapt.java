// Stand-in for me.jessyan.autosize.internal.CancelAdapt (AndroidAutoSize marker; autosize is not served): no-op marker.
package me.jessyan.autosize.internal;

public interface CancelAdapt {
}
