/*
 * Assembles a SpannableStringBuilder from text, spaces and icons, where each icon is an image span
 * laid over a one-character placeholder. The pos counter tracks the builder's length so every span
 * lands on the character just appended. addTextIcon draws a text label onto a background drawable
 * in a new bitmap and appends it as one icon. Calls chain, and build ends the sequence by dropping
 * the Context.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.style.ImageSpan;
import android.util.TypedValue;
import androidx.core.content.ContextCompat;
import net.daum.android.cafe.widget.CenteredImageSpan;

public class IconTextBuilder {
    public final SpannableStringBuilder builder;

    public Context context;

    /**
     * Must always equal builder.length(); every append path advances it by the exact number of
     * characters it adds, or later spans would cover the wrong character.
     */
    public int pos;

    public IconTextBuilder(Context context) {
        this.context = context;
        this.builder = new SpannableStringBuilder();
    }

    // Places the span over a one-character placeholder (33 = SPAN_EXCLUSIVE_EXCLUSIVE).
    public final void append(ImageSpan span) {
        this.builder.append("i");
        this.builder.setSpan(span, this.pos, this.pos + 1, 33);
        this.pos++;
    }

    /**
     * Bounds are set to the drawable's intrinsic size because an ImageSpan draws its drawable at
     * its current bounds.
     */
    public IconTextBuilder addIcon(int resId) {
        Drawable drawable = ContextCompat.getDrawable(this.context, resId);
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        append(new ImageSpan(drawable));
        return this;
    }

    public IconTextBuilder addText(CharSequence text) {
        this.builder.append(text);
        this.pos += text.length();
        return this;
    }

    public IconTextBuilder addVerticalCenteredIcon(int resId) {
        append(new CenteredImageSpan(this.context, resId));
        return this;
    }

    public IconTextBuilder addTextIcon(String text, int backgroundResId, int textColor) {
        Resources resources = this.context.getResources();
        // Scaled pixels, so the label follows the user's font size setting.
        float applyDimension = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 9.33f, this.context.getResources().getDisplayMetrics());
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setColor(textColor);
        paint.setTextSize(applyDimension);
        Rect rect = new Rect();
        paint.getTextBounds(text, 0, text.length(), rect);
        int applyDimension2 = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4.0f, resources.getDisplayMetrics());
        // Adds 4dp of horizontal padding on each side of the measured text width; the bitmap
        // height is a fixed 16dp.
        int width = (applyDimension2 * 2) + rect.width();
        int applyDimension3 = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16.0f, resources.getDisplayMetrics());
        // Subtracting rect.left shifts the drawn text so its inked left edge starts exactly at the
        // padding, not at the glyph origin.
        float f = applyDimension2 - rect.left;
        // Centers the text box vertically and converts to a baseline. For example, at 32px height
        // with a 14px-tall text box whose bottom is 3: 32 - (32 - 14) / 2 - 3 = 20.
        float height = (applyDimension3 - ((applyDimension3 - rect.height()) / 2)) - rect.bottom;
        Bitmap createBitmap = Bitmap.createBitmap(width, applyDimension3, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(createBitmap);
        Drawable drawable = ContextCompat.getDrawable(this.context, backgroundResId);
        drawable.setBounds(0, 0, width, applyDimension3);
        drawable.draw(canvas);
        canvas.drawText(text, f, height, paint);
        append(new ImageSpan(this.context, createBitmap));
        return this;
    }

    public IconTextBuilder addSpace() {
        this.builder.append(" ");
        this.pos++;
        return this;
    }

    /**
     * Clears the Context reference and returns the same builder instance; methods that load
     * resources need the Context and should not be called after this.
     */
    public SpannableStringBuilder build() {
        this.context = null;
        return this.builder;
    }
}
