/*
 * Stand-in for ReadMoreOption (com.devs.readmoreoption), which no registry serves (see README). A text
 * longer than textLength characters is cut there and followed by "... " and a clickable moreLabel; the
 * label shows the whole text followed by a clickable lessLabel, which cuts it again.
 */
package com.devs.readmoreoption;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * addReadMoreTo leaves null or short text as plain text. Longer text gets LinkMovementMethod,
 * which the label spans need in order to receive clicks, and is shown in its cut form. Each
 * label's ClickableSpan calls showMore or showLess, and these rebuild the whole spannable from the
 * original text, so toggling never stacks up labels.
 */
public class ReadMoreOption {

    private final int textLength;
    private final String moreLabel;
    private final String lessLabel;
    private final int moreLabelColor;
    private final int lessLabelColor;
    private final boolean labelUnderLine;

    private ReadMoreOption(Builder builder) {
        textLength = builder.textLength;
        moreLabel = builder.moreLabel;
        lessLabel = builder.lessLabel;
        moreLabelColor = builder.moreLabelColor;
        lessLabelColor = builder.lessLabelColor;
        labelUnderLine = builder.labelUnderLine;
    }

    public void addReadMoreTo(@NonNull final TextView textView, @Nullable final CharSequence text) {
        if (text == null || text.length() <= textLength) {
            textView.setText(text);
            return;
        }
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        showLess(textView, text);
    }

    private void showLess(final TextView textView, final CharSequence text) {
        SpannableStringBuilder shown = new SpannableStringBuilder(text, 0, textLength).append("... ");
        appendLabel(shown, moreLabel, moreLabelColor, () -> showMore(textView, text));
        textView.setText(shown, TextView.BufferType.SPANNABLE);
    }

    private void showMore(final TextView textView, final CharSequence text) {
        SpannableStringBuilder shown = new SpannableStringBuilder(text).append(" ");
        appendLabel(shown, lessLabel, lessLabelColor, () -> showLess(textView, text));
        textView.setText(shown, TextView.BufferType.SPANNABLE);
    }

    private void appendLabel(SpannableStringBuilder builder, String label, final int color, final Runnable onClick) {
        int start = builder.length();
        builder.append(label);
        builder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                onClick.run();
            }

            @Override
            public void updateDrawState(@NonNull TextPaint paint) {
                super.updateDrawState(paint);
                paint.setUnderlineText(labelUnderLine);
                paint.setColor(color);
            }
        }, start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    public static class Builder {
        private int textLength = 100;
        private String moreLabel = "read more";
        private String lessLabel = "read less";
        private int moreLabelColor = Color.parseColor("#ff00ff");
        private int lessLabelColor = Color.parseColor("#ff00ff");
        private boolean labelUnderLine;

        public Builder(@NonNull Context context) {
        }

        /** Characters shown before moreLabel. */
        @NonNull
        public Builder textLength(int length) {
            // A negative length counts as zero, so any non-empty text then shows only the ellipsis
            // and the label.
            textLength = Math.max(0, length);
            return this;
        }

        @NonNull
        public Builder moreLabel(@NonNull String moreLabel) {
            this.moreLabel = moreLabel;
            return this;
        }

        @NonNull
        public Builder lessLabel(@NonNull String lessLabel) {
            this.lessLabel = lessLabel;
            return this;
        }

        @NonNull
        public Builder moreLabelColor(int moreLabelColor) {
            this.moreLabelColor = moreLabelColor;
            return this;
        }

        @NonNull
        public Builder lessLabelColor(int lessLabelColor) {
            this.lessLabelColor = lessLabelColor;
            return this;
        }

        @NonNull
        public Builder labelUnderLine(boolean labelUnderLine) {
            this.labelUnderLine = labelUnderLine;
            return this;
        }

        @NonNull
        public ReadMoreOption build() {
            return new ReadMoreOption(this);
        }
    }
}
