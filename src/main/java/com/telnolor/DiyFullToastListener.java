package com.telnolor;

import android.view.View;
import android.widget.Toast;

import com.drink.water.fun.R;

/**
 * Click handler that shows a short toast, where duration 0 is Toast.LENGTH_SHORT.
 */
public final class DiyFullToastListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        Toast.makeText(view.getContext(), R.string.diy_full_toast, 0).show();
    }
}
