package com.telnolor;

// 自定义错误类型，继承自 Error
public final class AdException extends Error {

    // 使用指定消息创建 AdException 实例
    public AdException(String message) {
        // Extends Error, so catch (Exception) blocks will not catch it.
        super(message);
    }

    // 使用指定消息和原因创建 AdException 实例
    public AdException(String message, Throwable cause) {
        super(message, cause); // 调用父类构造函数，传递消息和原因
    }
}
