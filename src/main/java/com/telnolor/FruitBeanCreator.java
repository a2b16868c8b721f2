/*
 * A Parcelable creator that rebuilds FruitBean objects from a parcel and makes typed arrays of
 * them.
 */
package com.telnolor;

import android.os.Parcel;
import android.os.Parcelable;

import com.telnolor.bean.FruitBean;

/**
 * Reads a FruitBean back in the order writeToParcel wrote it: serial, then thumbId.
 */
public final class FruitBeanCreator implements Parcelable.Creator<FruitBean> {
    public final int mode;

    public FruitBeanCreator(int mode) {
        this.mode = mode;
    }

    @Override
    public final FruitBean createFromParcel(Parcel source) {
        FruitBean bean = new FruitBean();
        // Both fields are plain ints, so reading them in the wrong order would silently swap
        // serial and thumbId.
        bean.serial = source.readInt();
        bean.thumbId = source.readInt();
        return bean;
    }

    @Override
    public final FruitBean[] newArray(int size) {
        return new FruitBean[size];
    }
}
