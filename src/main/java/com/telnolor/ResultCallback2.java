package com.telnolor;

/**
 * 结果回调接口
 */
public interface ResultCallback2 {

    /**
     * 处理结果
     * @param result 结果数据
     */
    void onResult(Object result);
}
