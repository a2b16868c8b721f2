/*
 * Binder interface for posting and cancelling notifications on behalf of a package; each call may
 * throw RemoteException.
 */
package com.telnolor;

import android.app.Notification;
import android.os.IInterface;
import android.os.RemoteException;

public interface NotificationSideChannel extends IInterface {
  /**
   * The replace turns the dollar-separated literal into a dotted interface name when the interface
   * is initialized.
   */
  public static final String DESCRIPTOR = "android$support$v4$app$INotificationSideChannel".replace('$', '.');
  void cancel(String packageName, int id, String tag) throws RemoteException;
  void cancelAll(String packageName) throws RemoteException;
  void notify(String packageName, int id, String tag, Notification notification) throws RemoteException;
}
