/*
 * Builds a styled comment header by appending text, icons and fixed-width gaps to one
 * SpannableStringBuilder, with a span on each appended run. Icon and gap methods append one
 * placeholder character and cover it with a span starting at position. The text methods advance
 * position by the text length, so position matches the builder length only while every append goes
 * through this class. Calls chain by returning this, and build() must come last because it clears
 * the context that icon loading needs.
 */
package net.daum.android.cafe.util;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.DynamicDrawableSpan;
import android.text.style.ImageSpan;
import android.text.style.ReplacementSpan;
import android.text.style.TypefaceSpan;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import cafe.app.core.base.util.DpUtil;

public class CommentAppearanceSpanBuilder {
    public int position;
    public SpannableStringBuilder spannable;
    public Context context;

    public CommentAppearanceSpanBuilder(Context context) {
        this.context = context;
        this.spannable = new SpannableStringBuilder();
    }

    public final void appendImageSpan(ImageSpan imageSpan) {
        spannable.append("i");
        // When drawn, the placeholder character is replaced by the drawable, so the span covers
        // exactly one character.
        spannable.setSpan(imageSpan, position, position + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        position++;
    }

    public CommentAppearanceSpanBuilder addIcon(int drawableRes, int widthDp, int heightDp) {
        Drawable icon = ContextCompat.getDrawable(context, drawableRes);
        // The dp sizes become pixel bounds, which give the image span its width and height.
        icon.setBounds(0, 0, DpUtil.dp2px(widthDp), DpUtil.dp2px(heightDp));
        appendImageSpan(new ImageSpan(icon, DynamicDrawableSpan.ALIGN_BASELINE));
        return this;
    }

    public CommentAppearanceSpanBuilder addIconAtVerticalCenter(int drawableRes, int widthDp, int heightDp, int translateDy) {
        // Uses a VerticalImageSpan set to CENTER, so the icon is placed by that span's own draw
        // offset rather than by baseline alignment.
        appendImageSpan(createCenteredIconSpan(drawableRes, widthDp, heightDp));
        return this;
    }

    public CommentAppearanceSpanBuilder addSpaceDp(int dp) {
        spannable.append(" ");
        // The space is drawn as a SpaceSpan, so the gap is the given dp in pixels rather than the
        // font's space width.
        spannable.setSpan(new SpaceSpan(DpUtil.dp2px(dp)), position, position + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        position++;
        return this;
    }

    public CommentAppearanceSpanBuilder addText(CharSequence text) {
        spannable.append(text);
        position += text.length();
        return this;
    }

    public final ImageSpan createCenteredIconSpan(int drawableRes, int widthDp, int heightDp) {
        Drawable icon = ContextCompat.getDrawable(context, drawableRes);
        icon.setBounds(0, 0, DpUtil.dp2px(widthDp), DpUtil.dp2px(heightDp));
        VerticalImageSpan iconSpan = new VerticalImageSpan(icon);
        iconSpan.gravity = GRAVITY.CENTER;
        return iconSpan;
    }

    /**
     * Only drawing is overridden; width and line metrics still come from ImageSpan, which reads
     * the drawable bounds.
     */
    public class VerticalImageSpan extends ImageSpan {

        public GRAVITY gravity = GRAVITY.TOP;

        public VerticalImageSpan(final Drawable b) {
            super(b);
        }

        @Override
        public void draw(Canvas canvas, CharSequence text, int start, int end,
                         float x, int top, int y, int bottom, Paint paint) {

            Drawable b = getDrawable();
            canvas.save();

            if (this.gravity == GRAVITY.TOP) {
                canvas.translate(x, 0);
            } else if (this.gravity == GRAVITY.CENTER) {
                // Offset is (bottom - boundsBottom + 2 * (top + boundsTop)) / 3 in integer math;
                // with line top 0, bottom 60 and a 30px icon at bounds top 0, that is (60 - 30 +
                // 0) / 3 = 10.
                canvas.translate(x,
                        (bottom - b.getBounds().bottom + (top + b.getBounds().top) * 2) / 3
                );
            } else if (this.gravity == GRAVITY.BOTTOM) {
                canvas.translate(x, (bottom));
            }
            b.draw(canvas);
            canvas.restore();
        }

    }

    /**
     * Reserves a blank horizontal gap of width pixels; fm is left untouched, so the gap does not
     * change the line height.
     */
    public static class SpaceSpan extends ReplacementSpan {
        public final int width;

        public SpaceSpan(int width) {
            this.width = width;
        }

        @Override
        public int getSize(Paint paint, CharSequence text, int start, int end, @Nullable Paint.FontMetricsInt fm) {
            return width;
        }

        @Override
        public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
            // Do nothing
        }
    }

    public enum GRAVITY {
        TOP, CENTER, BOTTOM
    }

    public SpannableStringBuilder build() {
        context = null;
        return spannable;
    }

    public CommentAppearanceSpanBuilder addText(CharSequence text, int textSizeDp) {
        // Start is taken from the builder length, not position, so the span covers the appended
        // text even if the two differ.
        int start = spannable.length();
        int end = start + text.length();
        spannable.append(text);

        spannable.setSpan(
                new AbsoluteSizeSpan(DpUtil.dp2px(textSizeDp)),
                start,
                end,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        );

        position += text.length();

        return this;
    }

    public CommentAppearanceSpanBuilder addText(CharSequence text, Typeface typeface) {
        int start = spannable.length();
        int end = start + text.length();
        spannable.append(text);

        spannable.setSpan(
                new CustomTypefaceSpan("", typeface),
                start,
                end,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        );

        position += text.length();

        return this;
    }

    public static class CustomTypefaceSpan extends TypefaceSpan {
        private final Typeface newType;

        public CustomTypefaceSpan(String family, Typeface type) {
            super(family);
            newType = type;
        }

        private void applyCustomTypeFace(Paint paint, Typeface tf) {
            setTypeFaceStyle(paint, tf);
            paint.setTypeface(tf);
        }

        private void setTypeFaceStyle(Paint paint, Typeface tf) {
            int oldStyle;
            Typeface old = paint.getTypeface();
            if (old == null) {
                oldStyle = 0;
            } else {
                oldStyle = old.getStyle();
            }

            // The paint imitates any style that its old typeface had and the new one lacks: old
            // BOLD_ITALIC (3) with new NORMAL (0) gives fake 3, so fake bold and a -0.25 skew are
            // both set, while old BOLD with new BOLD gives 0.
            int fake = oldStyle & ~tf.getStyle();
            if ((fake & Typeface.BOLD) != 0) {
                paint.setFakeBoldText(true);
            }

            if ((fake & Typeface.ITALIC) != 0) {
                paint.setTextSkewX(-0.25f);
            }
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            applyCustomTypeFace(ds, newType);
        }

        @Override
        public void updateMeasureState(TextPaint paint) {
            // Applied when measuring too, so measured widths match the drawn glyphs.
            applyCustomTypeFace(paint, newType);
        }
    }
}
