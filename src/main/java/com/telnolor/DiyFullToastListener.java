/*
 * Uses the clicked view's context to show the diy_full_toast string resource; nothing else happens
 * on click.
 */
package com.telnolor;

import android.view.View;
import android.widget.Toast;

import com.drink.water.fun.R;

/**
 * Click handler that shows a short toast.
 */
public final class DiyFullToastListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        Toast.makeText(view.getContext(), R.string.diy_full_toast, Toast.LENGTH_SHORT).show();
    }
}
