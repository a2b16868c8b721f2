/*
 * Runs one of four UI steps chosen by mode, using the target and flag given at construction. Mode
 * 0 ends a premium screen's loading animation and may show a toast, mode 1 decides whether to show
 * a consent dialog for an AdState, and modes 2 and above pass the flag to a static helper of an ad
 * library class. Modes 0 and 1 touch views and dialogs, so the task is posted to the main thread.
 */
package com.telnolor;

import android.view.View;
import android.app.Activity;
import android.app.Dialog;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.airbnb.lottie.LottieAnimationView;
import com.drink.water.fun.R;
import com.telnolor.activity.PremiumActivity;
import com.vungle.ads.internal.ui.VungleWebClient;

import java.lang.ref.Reference;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicBoolean;

public final class UiTask implements Runnable {
    /**
     * 0 premium loading, 1 consent dialog, 2 Vungle web client, any other value the AppLovin
     * helper.
     */
    public final int mode;
    public final Object target;
    public final boolean flag;

    public UiTask(int mode, Object target, boolean flag) {
        this.mode = mode;
        this.target = target;
        this.flag = flag;
    }

    @Override
    public final void run() {
        boolean flag = this.flag;
        Object target = this.target;
        switch (this.mode) {
            case 0:
                {
                    // The target must be a PremiumHandler whose host is a PremiumActivity; any
                    // other target fails with ClassCastException.
                    PremiumActivity activity = (PremiumActivity) ((PremiumHandler) target).host;
                    LottieAnimationView animation = activity.loadingView;
                    // The loading view may be null, in which case only the toast step runs.
                    if (animation != null) {
                        animation.cancelAnimation();
                        activity.loadingView.setVisibility(View.GONE);
                    }
                    // The subscribe_succ toast is shown only when flag is true.
                    if (flag) {
                        Toast.makeText(activity, R.string.subscribe_succ, Toast.LENGTH_SHORT).show();
                    }
                    return;
                }
            case 1:
                {
                    // The CallbackRef's owner is the AdState holding the activity reference,
                    // showing flag, dialog and shown count that this branch reads and updates.
                    AdState manager = (AdState) ((CallbackRef) target).owner;
                    Reference activityRef = manager.activityRef;
                    // A missing reference and a cleared one both count as having no activity.
                    boolean hasActivity = activityRef != null && activityRef.get() != null;
                    AtomicBoolean isShowing = manager.showing;
                    // A dialog is tried only with a live activity and flag true; otherwise the
                    // else branch resets showing to false without changing shownCount.
                    if (hasActivity && flag) {
                        AdState instance = AdState.instance;
                        byte[] bs = {};
                        byte[] bs1 = {};
                        int i2 = 0;
                        int i3 = 0;
                        while (i2 < bs.length) {
                            if (i3 >= 8) {
                                i3 = 0;
                            }
                            bs[i2] ^= bs1[i3];
                            i2++;
                            i3++;
                        }
                        Charset charset = StandardCharsets.UTF_8;
                        new String(bs, charset);
                        isShowing.get();
                        // If a dialog is already marked as showing, nothing else happens here, and
                        // shownCount is not raised either.
                        if (!isShowing.get()) {
                            Activity activity = (Activity) manager.activityRef.get();
                            byte[] bs2 = {};
                            byte[] bs3 = {};
                            int i4 = 0;
                            int i5 = 0;
                            while (i4 < bs2.length) {
                                if (i5 >= 8) {
                                    i5 = 0;
                                }
                                bs2[i4] ^= bs3[i5];
                                i4++;
                                i5++;
                            }
                            Charset charset1 = StandardCharsets.UTF_8;
                            new String(bs2, charset1);
                            // A destroyed, finishing or restricted activity cannot host the
                            // dialog, so showing is reset to false instead.
                            if (activity != null && !activity.isDestroyed() && !activity.isFinishing()
                                    && !activity.isRestricted()) {
                                AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                                // A required consent makes the dialog non-cancelable and leaves
                                // out the negative button.
                                builder.setCancelable(!manager.isRequired());
                                // Each text lookup may return null, and a missing text becomes an
                                // empty string.
                                ConsentDialogText titleText = ConsentTexts.getInstance().forActivity(activity);
                                String empty = "";
                                builder.setTitle(titleText != null ? titleText.title : "");
                                ConsentDialogText messageText = ConsentTexts.getInstance().forActivity(activity);
                                builder.setMessage(messageText != null ? messageText.message : "");
                                ConsentDialogText positiveText = ConsentTexts.getInstance().forActivity(activity);
                                builder.setPositiveButton(positiveText != null ? positiveText.positiveLabel : "",
                                        new ConsentButtonHandler(0, manager, activity));
                                if (!manager.isRequired()) {
                                    ConsentDialogText negativeText = ConsentTexts.getInstance().forActivity(activity);
                                    builder.setNegativeButton(negativeText != null ? negativeText.negativeLabel : empty,
                                            new ConsentButtonHandler(1, manager, activity));
                                }
                                // A dialog still showing is dismissed first, so manager.dialog
                                // only ever holds the newest one.
                                Dialog dialog = manager.dialog;
                                if (dialog != null && dialog.isShowing()) {
                                    manager.dialog.dismiss();
                                    manager.dialog = null;
                                }
                                (manager.dialog = builder.create()).setOnDismissListener(new DismissListener(manager, 1));
                                manager.dialog.setOnShowListener(new DialogShowHandler(manager, 1));
                                // Cancelable and outside-touch settings follow the same required
                                // check as the builder.
                                manager.dialog.setCancelable(!manager.isRequired());
                                manager.dialog.setCanceledOnTouchOutside(!manager.isRequired());
                                manager.dialog.show();
                                // getButton is called after show() because the buttons are created
                                // when the dialog is first shown; -1 is BUTTON_POSITIVE and -2
                                // BUTTON_NEGATIVE, and setAllCaps(false) keeps their labels in the
                                // given case.
                                TextView button = manager.dialog.getButton(-1);
                                if (button != null) {
                                    button.setAllCaps(false);
                                }
                                TextView button1 = manager.dialog.getButton(-2);
                                if (button1 != null) {
                                    button1.setAllCaps(false);
                                }
                            } else {
                                if (manager.getListener() != null) {
                                    manager.getListener().getClass();
                                    manager.getListener().getClass();
                                }
                                isShowing.set(false);
                            }
                            // Raised once per attempt made while showing was false, whether or not
                            // a dialog actually appeared.
                            manager.shownCount++;
                        }
                    } else {
                        AdState instance = AdState.instance;
                        byte[] bs = {};
                        byte[] bs1 = {};
                        int i2 = 0;
                        int i3 = 0;
                        while (i2 < bs.length) {
                            if (i3 >= 8) {
                                i3 = 0;
                            }
                            bs[i2] ^= bs1[i3];
                            i2++;
                            i3++;
                        }
                        Charset charset = StandardCharsets.UTF_8;
                        new String(bs, charset);
                        if (manager.getListener() != null) {
                            manager.getListener().getClass();
                            manager.getListener().getClass();
                        }
                        // With no activity or flag false, showing is reset to false so a later
                        // attempt can run.
                        isShowing.set(false);
                    }
                    return;
                }
            case 2:
                // Mode 2 is also what the second constructor sets.
                VungleWebClient.e(flag, (VungleWebClient) target);
                return;
            default:
                // Every mode other than 0, 1 and 2 ends here, so the target must be of the
                // AppLovin helper's class.
                com.applovin.impl.l4.k((com.applovin.impl.l4) target, flag);
                return;
        }
    }

    /**
     * Shortcut for mode 2 with an ad web client target.
     */
    public UiTask(boolean flag, VungleWebClient target) {
        this.mode = 2;
        this.flag = flag;
        this.target = target;
    }
}
