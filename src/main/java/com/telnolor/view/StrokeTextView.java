/*
 * Draws outlined text by pairing this view with a second AppCompatTextView whose paint is switched
 * to a round-joined STROKE style in the stroke color; onDraw paints that copy first and the normal
 * text over it. The copy is built from the same attributes. The overridden setters for text,
 * gravity, size, layout params, minimum width and visibility forward each change to it, so both
 * lay out the same glyphs. onMeasure keeps the copy's text in step, measures both with identical
 * specs, and posts a RemeasureTask whenever either dimension is not EXACTLY.
 */
package com.telnolor.view;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.ViewGroup;

import androidx.annotation.ColorInt;
import androidx.appcompat.widget.AppCompatTextView;

import com.drink.water.fun.R;
import com.telnolor.RemeasureTask;

public class StrokeTextView extends AppCompatTextView {

    public StrokeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // The default outline width is 3dp rounded to whole pixels: at density 2.0 this gives
        // 3*2+0.5 = 6.5, which the cast turns into 6.
        float defaultStrokeSize = (int) (3 * getContext().getResources().getDisplayMetrics().density + 0.5f);
        strokeColor = ColorStateList.valueOf(0xFFFFFFFF);

        // 独自属性ストロークの色(0)とサイズ(1)を取得する
        final TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.StrokeTextView);
        // Index 1 is the stroke size and index 0 the stroke color in R.styleable.StrokeTextView; an
        // absent color keeps the opaque white default.
        final float strokeSize = typedArray.getDimension(1, defaultStrokeSize);
        final ColorStateList strokeColor = typedArray.getColorStateList(0);
        if (strokeColor != null) {
            this.strokeColor = strokeColor;
        }
        typedArray.recycle();

        // The copy is built from the same AttributeSet, so it picks up the XML text attributes;
        // only its paint style, stroke width and color are changed afterwards.
        strokeView = new AppCompatTextView(context, attrs);
        Paint strokePaint = strokeView.getPaint();
        strokePaint.setStrokeWidth(strokeSize);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeJoin(Paint.Join.ROUND);
        strokePaint.setStrokeCap(Paint.Cap.ROUND);

        // This runs after the attribute read, so an XML color overrides the white default. The
        // copy's background is cleared so that drawing it does not cover this view's own
        // background.
        strokeView.setTextColor(this.strokeColor);
        strokeView.setGravity(getGravity());
        strokeView.setBackgroundColor(Color.TRANSPARENT);
    }

    // 縁取りするTextViewが全面に来るように縁取り背景を先に描画
    @Override
    public final void onDraw(final Canvas canvas) {
        strokeView.draw(canvas);
        super.onDraw(canvas);
    }

    @Override
    public final void onLayout(final boolean changed, final int left, final int top, final int right, final int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        strokeView.layout(left, top, right, bottom);
    }

    @Override
    public final void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
        // strokeView.getText()がnullの場合があるので、先にnullチェックをする
        final CharSequence text = strokeView.getText();
        // The copy can hold null text, so null counts as a mismatch. When the texts differ, the
        // copy is updated and a redraw is posted, so the outline never lags the visible text at
        // measure time.
        if ((null == text) || (!text.equals(this.getText()))) {
            // テキストが異なる場合
            strokeView.setText(this.getText());
            // 再描画を要求する
            this.postInvalidate();
        }

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // strokeViewも同じ指定で計測する
        strokeView.measure(widthMeasureSpec, heightMeasureSpec);

        // EXACTLY以外の指定がある場合は、後で再計測する
        final int widthSpecMode = MeasureSpec.getMode(widthMeasureSpec);
        final int heightSpecMode = MeasureSpec.getMode(heightMeasureSpec);
        if ((widthSpecMode != MeasureSpec.EXACTLY) || (heightSpecMode != MeasureSpec.EXACTLY)) {
            // Wrap or unspecified specs are measured again later from the UI queue, with the modes
            // passed to RemeasureTask; when both specs are EXACTLY, this step is skipped.
            this.post(new RemeasureTask(this, widthSpecMode, heightSpecMode));
        }
    }

    @Override
    public final void setText(final CharSequence text, final BufferType type) {
        super.setText(text, type);

        // Overridden setters can run from inside the superclass constructor, before strokeView is
        // assigned, so each forwarding setter checks it for null.
        if (strokeView != null) {
            strokeView.setText(text);
        }

        // wrap指定のフラグがあればwrap_contentにして再レイアウトする
        if (wrapWidth || wrapHeight) {
            // Layout params must already be present here. Forcing wrap_content lets the view
            // resize to the new text, and setLayoutParams also hands the params to the copy.
            final ViewGroup.LayoutParams param = getLayoutParams();
            if (wrapWidth) {
                param.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            }
            if (wrapHeight) {
                param.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            }
            this.setLayoutParams(param);
            requestLayout();
        }
    }

    @Override
    public void setGravity(final int gravity) {
        super.setGravity(gravity);
        if (strokeView != null) {
            strokeView.setGravity(gravity);
        }
    }

    /**
     * This replaces any color state list read from XML with a single color, then invalidates so
     * the next onDraw outlines the text in it.
     */
    public void setStrokeColor(@ColorInt int strokeColor) {
        this.strokeColor = ColorStateList.valueOf(strokeColor);
        strokeView.setTextColor(this.strokeColor);
        invalidate();
    }

    @Override
    public void setTextSize(final float size) {
        super.setTextSize(size);
        if (strokeView != null) {
            strokeView.setTextSize(size);
        }
    }

    @Override
    public void setLayoutParams(final ViewGroup.LayoutParams params) {
        super.setLayoutParams(params);
        if (strokeView != null) {
            strokeView.setLayoutParams(params);
        }
    }

    @Override
    public void setMinimumWidth(final int minWidth) {
        super.setMinimumWidth(minWidth);
        if (strokeView != null) {
            // The value reaches the copy through TextView.setMinWidth, so the copy's text-based
            // minimum width tracks this view's minimum.
            strokeView.setMinWidth(minWidth);
        }
    }

    @Override
    public void setVisibility(final int visibility) {
        super.setVisibility(visibility);
        if (strokeView != null) {
            strokeView.setVisibility(visibility);
        }
    }

    // 縁取り描画用TextView
    public final AppCompatTextView strokeView;
    // 縁取りの色
    public ColorStateList strokeColor;
    // レイアウトパラメータをwrap_contentにするかどうか
    public boolean wrapWidth;
    public boolean wrapHeight;
    public final static int DEFAULT_FLAGS = 0;
}
