/*
 * Shows a reward dialog that cannot be cancelled. Its body comes from one of three presenters,
 * picked by the integer type and index read from the fragment arguments. The presenter is linked
 * to this fragment and to the dialog it is built into, gets the inflated view, receives close and
 * confirm clicks through listeners, and is released when the view is destroyed. Type and index are
 * written back into the arguments so a recreated fragment rebuilds the same reward.
 */
package com.telnolor.fragment;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.drink.water.fun.R;
import com.telnolor.AdHolder;
import com.telnolor.BgRewardPresenter;
import com.telnolor.ContentDialog;
import com.telnolor.DefaultRewardPresenter;
import com.telnolor.DelayedAction;
import com.telnolor.DialogContentBuilder;
import com.telnolor.FruitRewardPresenter;
import com.telnolor.PresenterClickListener;

import java.lang.reflect.Field;

public class DrinkRewardDialog extends BaseDialogFragment {

   //奖励整体类型
   public int type;
   //对应不同类型的id
   public int index;
   //关联对话框监听事件
   public DelayedAction listener;
   /**
    * Assigned only in onCreateDialog, so it is null before that, which is why onDestroyView checks
    * it before releasing.
    */
   public AdHolder presenter;

   @Override
   public final Dialog onCreateDialog(Bundle savedInstanceState) {
      // Without arguments, type and index keep their current field values, which are zero on a
      // fresh instance.
      Bundle arguments = getArguments();
      if (arguments != null) {
         type = arguments.getInt("data");
         index = arguments.getInt("index");
      }
      // Types 1 and 3 also pass the index to their presenter, and type 2 ignores it. Only these
      // three types assign a presenter here.
      switch (type) {
         case 1:
            FruitRewardPresenter fruitPresenter = new FruitRewardPresenter();
            fruitPresenter.index = index;
            presenter = fruitPresenter;
            break;
         case 2:
            presenter = new DefaultRewardPresenter();
            break;
         case 3:
            BgRewardPresenter bgPresenter = new BgRewardPresenter();
            bgPresenter.index = index;
            presenter = bgPresenter;
            break;
      }
      dialogReady = false;
      Context activity = getActivity();
      // The presenter gets a reference to this fragment here and to the dialog a few lines below,
      // both before bindView runs.
      presenter.fragment = this;
      DialogContentBuilder builder = new DialogContentBuilder(activity);
      builder.setContentView(LayoutInflater.from(activity).inflate(presenter.getLayoutId(), null));
      ContentDialog      dialog      = new ContentDialog(builder);
      presenter.dialog = dialog;
      // Neither a back press nor a tap outside closes the dialog, so it is dismissed only from
      // code.
      dialog.setCancelable(false);
      dialog.setCanceledOnTouchOutside(false);

      // The content view and, further down, the window are sized from the same two dimension
      // resources.
      ViewGroup.LayoutParams layoutParams = dialog.builder.contentView.getLayoutParams();
      layoutParams.width = activity.getResources().getDimensionPixelSize(R.dimen.fruit_reward_dialog_width);
      layoutParams.height = activity.getResources().getDimensionPixelSize(R.dimen.fruit_reward_dialog_height);
      dialog.builder.contentView.setLayoutParams(layoutParams);
      View contentView = dialog.builder.contentView;
      // Both buttons report to the same presenter: close with code 0 and confirm with code 1.
      contentView.findViewById(R.id.drink_dialog_close).setOnClickListener(new PresenterClickListener(presenter, 0));
      contentView.findViewById(R.id.drink_dialog_sure).setOnClickListener(new PresenterClickListener(presenter, 1));
      presenter.bindView(contentView);

      Window window = dialog.getWindow();
      WindowManager.LayoutParams params = window.getAttributes();
      window.setGravity(Gravity.CENTER);
      params.width = activity.getResources().getDimensionPixelSize(R.dimen.fruit_reward_dialog_width);
      params.height = activity.getResources().getDimensionPixelSize(R.dimen.fruit_reward_dialog_height);
      window.setAttributes(params);
      window.setBackgroundDrawable(activity.getDrawable(R.drawable.fruit_dialog_circle_bg));

      return dialog;
   }

   @Override
   public final void onDestroyView() {
      if (presenter != null) {
         presenter.release();
      }
      super.onDestroyView();
      // Writing type and index back means a later onCreateDialog, on this instance or a restored
      // one, reads the same values.
      Bundle arguments = getArguments();
      if (arguments != null) {
         arguments.putInt("data", type);
         arguments.putInt("index", index);
      }
   }

   @Override
   public final void onSaveInstanceState(Bundle outState) {
      super.onSaveInstanceState(outState);
      Bundle arguments = getArguments();
      if (arguments != null) {
         arguments.putInt("data", type);
         arguments.putInt("index", index);
      }
   }

   @Override
   public final void show(FragmentManager manager, String tag) {
      //通过反射设置DialogFragment的mDismissed和mShownByMe状态
      try {
         // Reads two private flags two levels up the superclass chain, so this depends on that
         // exact hierarchy. If either field is missing, the error is only printed and the fragment
         // is still added.
         Field  mDismissedField = this.getClass().getSuperclass().getSuperclass().getDeclaredField("mDismissed");
         Field  mShownByMeField = this.getClass().getSuperclass().getSuperclass().getDeclaredField("mShownByMe");
         mDismissedField.setAccessible(true);
         mShownByMeField.setAccessible(true);
         mDismissedField.setBoolean(this, false);
         mShownByMeField.setBoolean(this, true);
      } catch (NoSuchFieldException e) {
         e.printStackTrace();
      } catch (IllegalAccessException e) {
         e.printStackTrace();
      }

      FragmentTransaction transaction = manager.beginTransaction();
      transaction.add(this, tag);
      // Unlike commit, this does not throw once the host has saved its state, but the added
      // fragment may then be lost on restore.
      transaction.commitAllowingStateLoss();
   }
}
