/*
 * Holds a single instance, default JSON options and a pool size that is read once, at class load,
 * from a system property.
 */
package com.telnolor;

import kotlin.jvm.internal.Intrinsics;

public final class JsonPoolConfig {

    // 单例实例
    public static final JsonPoolConfig INSTANCE = new JsonPoolConfig();

    // 默认的 JSON 配置选项
    public static final JsonOptions defaultOptions = new JsonOptions();

    // JSON 池的大小
    public final static int poolSize;

    public static int poolSizeOverride = 0;

    static {
        Object parsedValue;

        try {
            // 尝试从系统属性中获取池大小
            String propertyValue = System.getProperty("kotlinx.serialization.json.pool.size");
            // A missing property makes checkNotNull throw, and the catch below turns that into a
            // failure result.
            Intrinsics.checkNotNull(propertyValue, "getProperty(\"kotlinx.ser…lization.json.pool.size\")");

            // 解析池大小
            parsedValue = NumberParser.parse(propertyValue);
        } catch (Throwable throwable) {
            // 捕获异常并包装为失败结果
            parsedValue = AdHelper.failure(throwable);
        }

        // 使用解析值或默认值 1048576
        Integer parsedPoolSize = (Integer) (parsedValue instanceof Failure ? null : parsedValue);
        // A Failure or a null parsed value falls back to 1048576.
        poolSize = parsedPoolSize != null ? parsedPoolSize : 1048576; // 默认池大小
    }
}
