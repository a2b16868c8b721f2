/*
 * On every animator frame, copies the owner's progress source value into its progress view, and
 * skips frames while the view is null.
 */
package com.telnolor;

import android.animation.ValueAnimator;

public final class ProgressAnimationListener implements ValueAnimator.AnimatorUpdateListener
{
	public final ProgressController owner;

	public ProgressAnimationListener(ProgressController owner)
	{
		this.owner = owner;
	}

	@Override
	public final void onAnimationUpdate(ValueAnimator animation)
	{
		if (owner.progressView != null)
		{
			owner.progressView.setProgress(owner.progressSource.getValue());
		}
	}

}
