/*
 * Immutable event that wraps a non-null payload. Its equality, hash and text always use
 * EventPriority.DEFAULT, so two events are equal exactly when their payloads are equal.
 */
package com.telnolor;

// 事件类，用于表示具有特定负载和优先级的事件
public final class Event {

    // 事件的负载（数据）
    public final Object payload;

    // 构造函数，初始化事件的负载
    public Event(Object payload) {
        if (payload == null) {
            throw new NullPointerException("Null payload");
        } else {
            this.payload = payload;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof Event)) {
            return false;
        }
        Event event = (Event) obj;
        event.getClass();

        // 比较负载是否相等
        if (payload.equals(event.payload)) {
            EventPriority priority = EventPriority.DEFAULT;
            // Compares the default priority with itself, so this test always passes and only the
            // payload decides.
            if (priority.equals(priority)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        Object obj = payload;

        // 计算负载的哈希码
        int hashCode = obj.hashCode();
        int priorityHashCode = EventPriority.DEFAULT.hashCode();

        // 使用位运算计算最终的哈希码
        int value = (1000003 * 1000003 ^ hashCode) * 1000003;
        return value ^ priorityHashCode;
    }

    @Override
    public final String toString() {
        return "Event{code=null, payload=" + payload + ", priority=" + EventPriority.DEFAULT + "}";
    }
}
