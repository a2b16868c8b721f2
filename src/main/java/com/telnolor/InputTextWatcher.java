/*
 * Keeps a dialog's positive button in step with its text input. On each change the button is
 * enabled only while the text is non-empty. When the dialog has an error view, that view is hidden
 * and the input is tinted with the builder's accent color while text is present, or with color 0
 * while it is empty.
 */
package com.telnolor;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

public final class InputTextWatcher implements TextWatcher
{
	public final ContentDialog owner;

	public InputTextWatcher(ContentDialog owner)
	{
		this.owner = owner;
	}

	@Override
	public final void afterTextChanged(Editable s)
	{}

	@Override
	public final void beforeTextChanged(CharSequence s, int start, int count, int after)
	{}

	@Override
	public final void onTextChanged(CharSequence s, int start, int before, int count)
	{
		int length = s.toString().length();
		owner.builder.getClass();
		int defaultColor = 0;
		// Text length is never negative, so the length < -1 clause below never holds, and invalid
		// is simply equal to empty.
		boolean empty = length == 0;
		owner.positiveButton.setEnabled(!empty);
		TextView errorView = owner.errorView;
		DialogContentBuilder builder = owner.builder;
		if (errorView != null)
		{
			builder.getClass();
			owner.errorView.setVisibility(View.GONE);
			boolean invalid = (empty && length == 0) || length < -1;
			int color = !invalid ? builder.accentColor : defaultColor;
			ViewUtils.applyColor(owner.inputView, color);
			// Repeats the enabling from above on the same empty test, so the button state ends up
			// the same on either path.
			owner.positiveButton.setEnabled(!invalid);
		}
		builder.getClass();
	}

}
