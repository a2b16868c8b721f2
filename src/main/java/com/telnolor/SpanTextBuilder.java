/*
 * Builds a spannable copy of a fixed text. append finds a part in the text and makes it the
 * current range, and underline, applyColor and setOnSpanClick put a span over that range. Each
 * append also records its range in spans, and each clickable span is stored with its handler in
 * spanMap. The fields spans, spanMap and color must be set by the caller before those calls.
 */
package com.telnolor;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.TextView;

import androidx.collection.ArrayMap;

import java.util.ArrayList;

/**
 * Styles parts of a fixed text: append(part) selects where part occurs, and the calls after it
 * underline, colour or make that part clickable.
 */
public final class SpanTextBuilder extends SpannableStringBuilder {
    public ArrayList<int[]> spans;
    public ArrayMap<Object, View.OnClickListener> spanMap;
    public Context context;
    public int color;
    private int start;
    private int end;

    public SpanTextBuilder(String text) {
        super(text);
    }

    public final SpanTextBuilder append(String part) {
        // The search starts after the previous match, so repeated parts are picked in order. For
        // text "a b a", two append("a") calls give ranges 0-1 and then 4-5. If end lies beyond the
        // current length, the search restarts at 0.
        int from = this.end <= length() ? this.end : 0;
        int index = toString().indexOf(part, from);
        // When no later match exists, the search falls back to the first occurrence in the whole
        // text.
        if (index < 0) {
            index = toString().indexOf(part);
        }
        // A part absent from the text gives a 0-0 range.
        if (index < 0) {
            this.start = 0;
            this.end = 0;
        } else {
            this.start = index;
            this.end = index + part.length();
        }
        this.spans.add(new int[]{this.start, this.end});
        return this;
    }

    public final SpanTextBuilder underline() {
        setSpan(new UnderlineSpan(), this.start, this.end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return this;
    }

    public final SpanTextBuilder applyColor() {
        setSpan(new ForegroundColorSpan(this.color), this.start, this.end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return this;
    }

    public final SpanTextBuilder setOnSpanClick(TextView textView, final View.OnClickListener handler) {
        ClickableSpan span = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                handler.onClick(widget);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
            }
        };
        setSpan(span, this.start, this.end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        this.spanMap.put(span, handler);
        // LinkMovementMethod routes taps on the TextView to ClickableSpan.onClick; without it the
        // span never receives clicks.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        return this;
    }
}
