package com.telnolor;

/**
 * RewardDialogListener under the name PermissionResultCallback implements.
 */
public interface Task2 extends RewardDialogListener {
}
