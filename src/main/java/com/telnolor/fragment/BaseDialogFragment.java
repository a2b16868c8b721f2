package com.telnolor.fragment;

import androidx.fragment.app.DialogFragment;

/**
 * Base of the reward dialog. It extends DialogFragment directly, because DrinkRewardDialog.show
 * reaches DialogFragment's fields two superclasses up.
 */
public class BaseDialogFragment extends DialogFragment {
    /**
     * Starts false; nothing in this class sets it.
     */
    public boolean dialogReady;
}
