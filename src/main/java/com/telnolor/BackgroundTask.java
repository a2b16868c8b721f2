/*
 * Callable that runs one of four jobs, chosen by taskType, and casts its two Object fields to
 * whatever that job needs. Code 0 writes a result's text to an app-private file. Code 1 queues an
 * intent and starts the app's messaging service. Code 2 stores remote-config fetch settings. Any
 * other code forwards a Callable and its options to VungleThreadPoolExecutor.Companion.a. An
 * argument of the wrong type fails with ClassCastException when call runs.
 */
package com.telnolor;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;

import com.vungle.ads.internal.executor.VungleThreadPoolExecutor;

import java.io.FileOutputStream;
import java.util.ArrayDeque;
import java.util.concurrent.Callable;

public final class BackgroundTask implements Callable {

    // 任务类型标识
    public final int taskType;

    // 第一个参数，可以为任意类型
    public final Object firstArg;

    // 第二个参数，可以为任意类型
    public final Object secondArg;

    // 构造函数，初始化任务类型和参数
    public BackgroundTask(int taskType, Object firstArg, Object secondArg) {
        this.taskType = taskType;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    // 启动 Firebase 服务的私有方法
    private Object startFirebaseService() {
        Context context = (Context) firstArg; // 获取 Context 参数

        Intent intent = (Intent) secondArg; // 获取 Intent 参数

        // The incoming intent goes on the shared container queue; the messaging intent built below
        // is a separate new intent.
        ComponentContainer container = ComponentContainer.getInstance();
        ((ArrayDeque) container.queue).offer(intent); // 将 Intent 加入队列

        // 创建一个新的 Intent 以启动 Firebase 消息服务
        Intent messagingIntent = new Intent("com.google.firebase.MESSAGING_EVENT");
        messagingIntent.setPackage(context.getPackageName()); // 设置包名

        String className;
        // The resolved class name is cached in the container under its lock, so resolveService
        // runs again only while no name has been found. A name is cached only if it belongs to
        // this package. A name starting with a dot gets the package name prepended, so ".Msg"
        // becomes the package name followed by ".Msg".
        synchronized (container) {
            className = (String) container.cachedName;

            if (className == null) {
                ResolveInfo resolveInfo = context.getPackageManager().resolveService(messagingIntent, 0);
                if (resolveInfo != null && resolveInfo.serviceInfo != null) {
                    ServiceInfo serviceInfo = resolveInfo.serviceInfo;
                    if (context.getPackageName().equals(serviceInfo.packageName) && serviceInfo.name != null) {
                        String serviceName = serviceInfo.name;
                        if (serviceName.startsWith(".")) {
                            container.cachedName = context.getPackageName() + serviceInfo.name; // 构建完整类名
                        } else {
                            container.cachedName = serviceInfo.name; // 使用原始类名
                        }
                        className = (String) container.cachedName; // 更新类名
                    }
                }
            }
        }

        // 如果找到类名，将其设置为 Intent 的组件
        if (className != null) {
            // Without a resolved name, the intent stays implicit, limited to this package by
            // setPackage.
            messagingIntent.setClassName(context.getPackageName(), className);
        }

        // Starts a foreground service when shouldUseForeground says so, and a plain service
        // otherwise. It returns -1 when a component starts, 404 when none does, 401 on
        // SecurityException and 402 on IllegalStateException.
        try {
            // 检查当前 Context 是否需要前台服务
            ComponentName componentName = container.shouldUseForeground(context) 
                ? ServiceStarter.startForegroundService(context, messagingIntent) 
                : context.startService(messagingIntent);

            return componentName == null ? 404 : -1; // 返回结果
        } catch (SecurityException e) {
            return 401; // 安全异常
        } catch (IllegalStateException e) {
            e.toString();
            return 402; // 状态异常
        }
    }

    // 更新获取设置的私有方法
    private Object updateFetchSettings() {
        RemoteConfig config = (RemoteConfig) firstArg; // 获取 RemoteConfig 参数
        LongHolder settings = (LongHolder) secondArg; // 获取设置参数

        FetchStatusStore statusStore = config.statusStore;
        // Writes under the store's lock using commit, so the write finishes synchronously. The
        // fetch timeout is always 60 seconds, and the minimum interval comes from settings.value.
        synchronized (statusStore.lock) {
            // 使用 SharedPreferences 存储配置
            statusStore.prefs.edit()
                .putLong("fetch_timeout_in_seconds", 60L) // 固定值
                .putLong("minimum_fetch_interval_in_seconds", settings.value) // 使用传入的间隔
                .commit(); // 提交更改
            return null; // 没有返回值
        }
    }

    // 实现 Callable 接口的 call 方法
    @Override
    public final Object call() throws Exception {
        switch (taskType) {
            case 0: {
                // 将结果写入文件的任务
                LazyTaskHolder task = (LazyTaskHolder) firstArg; // 获取 LazyTaskHolder 参数
                ResultHolder result = (ResultHolder) secondArg; // 获取 ResultHolder 参数

                FileTarget target = task.target;
                // Writing while holding the target's monitor keeps concurrent tasks on the same
                // FileTarget from interleaving. Mode 0 replaces the file, and the result's
                // toString is written as UTF-8.
                synchronized (target) {
                    FileOutputStream fos = target.context.openFileOutput(target.fileName, 0); // 打开文件输出流
                    try {
                        fos.write(result.value.toString().getBytes("UTF-8")); // 写入文件
                    } finally {
                        fos.close(); // 关闭输出流
                    }
                    return null; // 没有返回值
                }
            }
            case 1: {
                // 启动 Firebase 服务的任务
                return startFirebaseService(); // 调用 startFirebaseService 方法
            }
            case 2: {
                // 更新获取设置的任务
                return updateFetchSettings(); // 调用 updateFetchSettings 方法
            }
            default: {
                // 默认情况下的处理
                Callable callable = (Callable) firstArg; // 获取传入的 Callable
                ExecutorOptions options = (ExecutorOptions) secondArg; // 获取执行器选项
                return VungleThreadPoolExecutor.Companion.a(callable, options); // 交由 VungleThreadPoolExecutor 处理
            }
        }
    }
}
