package com.telnolor;

import android.os.Bundle;
import android.os.Parcel;

import com.google.android.gms.ads.internal.zzt;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.internal.ads.zzee;
import com.google.android.gms.internal.ads.zziaw;
import com.google.android.gms.internal.measurement.zzbl;
import com.google.android.gms.internal.measurement.zzh;
import com.google.android.gms.internal.measurement.zzki;
import com.google.android.gms.internal.play_billing.zzby;
import com.google.android.gms.measurement.internal.zzgd;

import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

/**
 * 通用辅助方法集合
 */
public abstract class ProtoUtils {

    /**
     * 计算整数转换为字符串后的长度(额外增加偏移量)
     * @param value 整数值
     * @param offset 偏移量
     * @return 字符串长度 + 偏移量
     */
    public static int intStringSize(final int value, final int offset) {
        // The length includes a minus sign. For example, -42 has 3 characters, so
        // intStringSize(-42, 1) returns 4.
        return String.valueOf(value).length() + offset;
    }

    /**
     * 计算带标签的字段总大小(额外增加偏移量)
     * @param tag 标签
     * @param size 基础大小
     * @param offset 偏移量
     * @return 总大小
     */
    public static int sizeTagged(final int tag, final int size, final int offset) {
        return zzby.zzw(tag) + size + offset;
    }

    /**
     * 计算缩放后的值(乘法运算后除法,并增加偏移量)
     * @param value 基础值
     * @param multiplier 乘数
     * @param divisor 除数
     * @param addition 额外增加值
     * @return 计算结果
     */
    public static int scaleAndOffset(final int value, final int multiplier, final int divisor, final int addition) {
        // Multiplication comes before integer division. For example, 7, 3, 2, 1 gives 21 / 2 = 10,
        // then 11. An overflowing product wraps, and divisor 0 throws ArithmeticException.
        return (value * multiplier) / divisor + addition;
    }

    /**
     * 计算字符串大小(字符串长度 + 两个偏移量)
     * @param offset 偏移量
     * @param extra 额外偏移量
     * @param value 字符串
     * @return 总大小
     */
    public static int stringSizeWithOffset(final int offset, final int extra, final String value) {
        // value must be non-null. The result is its char count plus both offsets.
        return value.length() + offset + extra;
    }

    /**
     * 安全的long转int(如果溢出则抛出异常)
     * @param value long值
     * @return int值
     */
    public static int longToInt(final long value) {
        // The cast keeps only the low 32 bits. For example, 2147483648L becomes -2147483648, the
        // comparison fails, and ArithmeticException is thrown.
        final int intValue = (int) value;
        if (value != intValue) {
            throw new ArithmeticException();
        }
        return intValue;
    }

    /**
     * 将时间换算为毫秒后,与键名一起创建对象
     * @param key 键名
     * @param timeValue 时间值
     * @param timeUnit 时间单位
     * @return 创建的对象
     */
    public static com.applovin.impl.x4 newTimedKey(final String key, final long timeValue, final TimeUnit timeUnit) {
        // The time is converted to milliseconds, so 2 SECONDS becomes 2000. TimeUnit.toMillis
        // saturates at Long.MAX_VALUE instead of overflowing.
        return com.applovin.impl.x4.a(key, Long.valueOf(timeUnit.toMillis(timeValue)));
    }

    /**
     * 从Parcel读取IBinder并包装为IObjectWrapper后回收Parcel
     * @param parcel Parcel对象
     * @return IObjectWrapper
     */
    public static IObjectWrapper readBinderWrapper(final Parcel parcel) {
        // The parcel is recycled before returning, so the caller must not use it afterwards.
        final IObjectWrapper wrapper = IObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
        parcel.recycle();
        return wrapper;
    }

    /**
     * 先校验参数列表,再按索引取出元素
     * @param type 类型枚举
     * @param count 校验用的数量
     * @param list 列表
     * @param index 索引
     * @return 元素值
     */
    public static Object getFromList(final zzbl type, final int count, final List list, final int index) {
        // zzh.zzh receives the type name, count and list before the lookup. list.get throws
        // IndexOutOfBoundsException when index is outside the list.
        zzh.zzh(type.name(), count, list);
        return list.get(index);
    }

    /**
     * 在StringBuilder中追加字符串和长整型值,返回结果
     * @param value 长整型值
     * @param separator 分隔符
     * @param builder StringBuilder
     * @return 结果字符串
     */
    public static String appendLong(final long value, final String separator, final StringBuilder builder) {
        // The separator goes before the value. For example, "a" with ":" and 5 gives "a:5". The
        // builder is modified in place as well.
        builder.append(separator);
        builder.append(value);
        return builder.toString();
    }

    /**
     * 在StringBuilder中追加字符串、整数和字符串,返回结果
     * @param builder StringBuilder
     * @param prefix 前缀
     * @param value 整数值
     * @param suffix 后缀
     * @return 结果字符串
     */
    public static String appendIntWithSuffix(final StringBuilder builder, final String prefix, final int value, final String suffix) {
        builder.append(prefix);
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    /**
     * 将字符序列数组用逗号分隔拼接
     * @param sequences 字符序列数组
     * @return 拼接结果
     */
    public static String joinCharSequences(final CharSequence[] sequences) {
        // No comma is added before the first item or after the last. An empty array gives "", and
        // {"a","b"} gives "a,b".
        final StringBuilder builder = new StringBuilder();
        if (sequences.length > 0) {
            builder.append(sequences[0]);
            for (int i = 1; i < sequences.length; ++i) {
                builder.append((CharSequence)",");
                builder.append(sequences[i]);
            }
        }
        return builder.toString();
    }

    /**
     * 获取JSON对象,以空JSON对象作为默认值
     * @param key 键名
     * @param source 数据来源
     * @return JSON对象
     */
    public static JSONObject getJsonOrDefault(final String key, final com.applovin.impl.h5 source) {
        // A fresh empty JSONObject is created on every call as the default.
        return source.a(key, new JSONObject());
    }

    /**
     * 将两个键值对添加到HashMap中
     * @param value1 值1
     * @param map HashMap
     * @param key1 键1
     * @param value2 值2
     * @param key2 键2
     */
    public static void putIntPair(final int value1, final HashMap map, final String key1, final int value2, final String key2) {
        // If key1 equals key2, the second put replaces the first, so value2 is kept.
        map.put(key1, value1);
        map.put(key2, value2);
    }

    /**
     * 向Bundle中添加当前时间戳
     * @param bundle Bundle对象
     * @param key 键名
     */
    public static void putCurrentTime(final Bundle bundle, final String key) {
        bundle.putLong(key, zzt.zzk().currentTimeMillis());
    }

    /**
     * 通过日志对象记录消息
     * @param logger 日志对象
     * @param message 消息
     */
    public static void logWarning(final zzgd logger, final String message) {
        logger.zzaA().zzj().zza(message);
    }

    /**
     * 将内容和值拼接后记录日志
     * @param value 值
     * @param content 内容
     * @param tag 标签
     */
    public static void logMessage(final String value, final String content, final String tag) {
        // value goes through String.valueOf, so a null value is logged as "null" after content.
        zzee.zzc(tag, content.concat(String.valueOf(value)));
    }

    /**
     * 将前缀、整数值添加到StringBuilder并记录日志
     * @param builder StringBuilder
     * @param prefix 前缀
     * @param value 整数值
     * @param tag 标签
     */
    public static void appendAndLog(final StringBuilder builder, final String prefix, final int value, final String tag) {
        builder.append(prefix);
        builder.append(value);
        zzee.zzc(tag, builder.toString());
    }

    /**
     * 计算带标签的字段总大小(额外增加偏移量,使用zziaw)
     * @param extra 额外大小
     * @param base 基础大小
     * @param offset 偏移量
     * @return 总大小
     */
    public static int sizeWithTag(final int extra, final int base, final int offset) {
        return zziaw.zzA(extra) + base + offset;
    }

    /**
     * 计算两个数值相加后减去第三个数值再加第四个数值
     * @param value1 值1
     * @param value2 值2
     * @param subtract 减数
     * @param add 加数
     * @return 计算结果
     */
    public static int offsetDifference(final int value1, final int value2, final int subtract, final int add) {
        // For example, 10 + 5 - 3 + 1 gives 13. Intermediate overflow wraps without an error.
        return value1 + value2 - subtract + add;
    }

    /**
     * 计算整数的大小(额外增加偏移量,使用zzki)
     * @param value 整数值
     * @param base 基础大小
     * @param offset 偏移量
     * @return 总大小
     */
    public static int sizeOfInt(final int value, final int base, final int offset) {
        return zzki.zzx(value) + base + offset;
    }

    /**
     * 计算整数的大小(额外增加两个偏移量,使用zziaw)
     * @param value 整数值
     * @param base 基础大小
     * @param offset1 偏移量1
     * @param offset2 偏移量2
     * @return 总大小
     */
    public static int sizeWithTwoOffsets(final int value, final int base, final int offset1, final int offset2) {
        return zziaw.zzA(value) + base + offset1 + offset2;
    }

    /**
     * 计算整数的大小(额外增加两个偏移量,使用zzki)
     * @param value 整数值
     * @param base 基础大小
     * @param offset1 偏移量1
     * @param offset2 偏移量2
     * @return 总大小
     */
    public static int sizeOfIntWithOffsets(final int value, final int base, final int offset1, final int offset2) {
        return zzki.zzx(value) + base + offset1 + offset2;
    }
}
