package net.daum.android.cafe.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.util.TypedValue;

import androidx.core.content.ContextCompat;

import net.daum.android.cafe.R;
import net.daum.android.cafe.widget.CenteredImageSpan;

/**
 * Builds a title or subtitle line of list items: text, icons, text badges ("text icons") and gaps,
 * each icon or gap taking one placeholder character covered by an image span. Every add returns the
 * builder so calls chain.
 */
public class CafeSubTitleBuilder {
    private Context context;
    private final SpannableStringBuilder builder = new SpannableStringBuilder();
    /** Offset of the next placeholder; tracks the builder's length. */
    private int index;

    public CafeSubTitleBuilder(Context context) {
        this.context = context;
    }

    public CafeSubTitleBuilder addText(CharSequence text) {
        if (text == null || text.length() == 0) {
            return this;
        }
        builder.append(text);
        index += text.length();
        return this;
    }

    /** An icon at 16dp square. */
    public CafeSubTitleBuilder addIcon(int iconResId) {
        int size = dp(16);
        Drawable drawable = ContextCompat.getDrawable(context, iconResId);
        if (drawable == null) {
            return this;
        }
        drawable.setBounds(0, 0, size, size);
        return addSpan(new ImageSpan(drawable));
    }

    /** An icon at its own size, centred on the text height. */
    public CafeSubTitleBuilder addVerticalCenteredIcon(int iconResId) {
        CenteredImageSpan span = new CenteredImageSpan(context, iconResId);
        Drawable drawable = span.getDrawable();
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        return addSpan(span);
    }

    /** A 4dp gap. */
    public CafeSubTitleBuilder addSpace() {
        return addGap(dp(4));
    }

    /** A text badge on the given background in the given text colour (-1 is white), after a gap. */
    public CafeSubTitleBuilder addTextIcon(String text, int drawableResId, int textColor) {
        if (text == null || text.length() == 0) {
            return this;
        }
        addSpace();
        return addSpan(getTextIcon(text, drawableResId, textColor));
    }

    /** Drops the context; nothing may be added after this. */
    public SpannableStringBuilder build() {
        this.context = null;
        return builder;
    }

    private CafeSubTitleBuilder addGap(int width) {
        Drawable emptyDrawable = ContextCompat.getDrawable(context, R.drawable.empty);
        if (emptyDrawable == null) {
            return this;
        }
        // The height of 1 keeps the gap from raising the line.
        emptyDrawable.setBounds(0, 0, width, 1);
        return addSpan(new ImageSpan(emptyDrawable));
    }

    private CafeSubTitleBuilder addSpan(ImageSpan span) {
        builder.append("i"); // placeholder the span draws over
        builder.setSpan(span, index, index + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        index++;
        return this;
    }

    /** The text drawn over the background drawable as a bitmap, 10sp text with 4.5dp/4dp padding. */
    private ImageSpan getTextIcon(String text, int drawableResId, int textColor) {
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setColor(textColor);
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 10, context.getResources().getDisplayMetrics()));

        Paint.FontMetrics fontMetrics = paint.getFontMetrics();
        float textWidth = paint.measureText(text, 0, text.length());
        float textHeight = fontMetrics.descent - fontMetrics.ascent;
        float horizontalPadding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4.5f, context.getResources().getDisplayMetrics());
        float verticalPadding = dp(4);

        int drawnWidth = Math.max(1, (int) (horizontalPadding + textWidth + horizontalPadding));
        int drawnHeight = Math.max(1, (int) (verticalPadding + textHeight + verticalPadding));
        float y = drawnHeight - (drawnHeight - textHeight) / 2.f - fontMetrics.descent;

        Bitmap bitmap = Bitmap.createBitmap(drawnWidth, drawnHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Drawable drawable = ContextCompat.getDrawable(context, drawableResId);
        if (drawable != null) {
            drawable.setBounds(0, 0, drawnWidth, drawnHeight);
            drawable.draw(canvas);
        }
        canvas.drawText(text, horizontalPadding, y, paint);
        return new ImageSpan(context, bitmap);
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, context.getResources().getDisplayMetrics());
    }
}
