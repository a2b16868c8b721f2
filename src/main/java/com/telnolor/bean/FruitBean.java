/*
 * Holds one fruit as its thumb drawable id plus a serial, which is found by taking the drawable's
 * entry name and looking it up in FruitRepository.thumbNameToId; both ints are written to a
 * Parcel.
 */
package com.telnolor.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.telnolor.FruitBeanCreator;
import com.telnolor.data.FruitRepository;
import com.telnolor.globle.DrinkApplication;

public class FruitBean implements Parcelable {
    public int serial;
    public int thumbId;
    public FruitBean() {
    }

    public static final Parcelable.Creator<FruitBean> CREATOR = new FruitBeanCreator(0);

    @Override
    public final int describeContents() {
        return 0;
    }

    /**
     * DrinkApplication.instance must be set first. For example, the id of drawable thumb_fruit_7
     * resolves to the name "thumb_fruit_7" and gives serial 1008618.
     */
    public FruitBean(int tid) {
        this.thumbId = tid;
        String thumbName = DrinkApplication.instance.getResources().getResourceEntryName(tid);
        Integer item = (Integer) FruitRepository.thumbNameToId.get(thumbName);
        this.serial = item;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // Whoever reads this Parcel must take the two ints back in this order: serial first, then
        // thumbId.
        dest.writeInt(this.serial);
        dest.writeInt(this.thumbId);
    }
}
