package com.telnolor;

import android.content.Context;

import com.drink.water.fun.R;

/**
 * The big fruit pictures, in the order of FruitRepository.fruitThumbIds; images is rebuilt by
 * FruitRepository.buildFruitList with the gifted fruits from index 1.
 */
public final class FruitImages {
    /**
     * Order follows FruitRepository.fruitThumbIds, not file numbers; fruit_14 to fruit_20 are not
     * in it.
     */
    public static final Integer[] defaultImages = {R.drawable.fruit_0, R.drawable.fruit_7, R.drawable.fruit_1, R.drawable.fruit_6, R.drawable.fruit_8, R.drawable.fruit_5, R.drawable.fruit_9, R.drawable.fruit_11, R.drawable.fruit_13, R.drawable.fruit_2, R.drawable.fruit_4, R.drawable.fruit_3, R.drawable.fruit_12, R.drawable.fruit_10, R.drawable.fruit_21, R.drawable.fruit_22, R.drawable.fruit_23, R.drawable.fruit_24, R.drawable.fruit_25, R.drawable.fruit_26, R.drawable.fruit_27, R.drawable.fruit_28};
    /**
     * The same array, not a copy, until buildFruitList assigns a new one.
     */
    public static Integer[] images = defaultImages;

    /**
     * The big picture of a fruit thumbnail: thumb_fruit_N gives fruit_N.
     */
    public static int fruitFor(Context context, int thumbId) {
        // Every "thumb_" is removed: thumb_fruit_5 gives fruit_5; getIdentifier returns 0 when no
        // such drawable exists.
        String name = context.getResources().getResourceEntryName(thumbId).replace("thumb_", "");
        return context.getResources().getIdentifier(name, "drawable", context.getPackageName());
    }
}
