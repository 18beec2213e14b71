/*
 * Builds a SpannableStringBuilder of spaces and small rendered text badges. Each badge is drawn
 * into a bitmap: a drawable background sized to the text plus padding, with the text drawn on top.
 * The bitmap is attached as an ImageSpan over a one-character placeholder. build returns the
 * builder and drops the context, so addTextIcon must not be called after it.
 */
package net.daum.android.cafe.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import androidx.core.content.ContextCompat;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ImageSpan;

public class ArticleAttachInfoBuilder {

    private Context context;
    private SpannableStringBuilder builder;
    /**
     * Always equals builder.length(), because each append path adds exactly one character and one
     * to index.
     */
    private int index;

    public ArticleAttachInfoBuilder(Context context) {
        this.context = context;
        this.builder = new SpannableStringBuilder();
    }

    public ArticleAttachInfoBuilder addSpace() {
        builder.append(" ");
        index++;
        return this;
    }

    public ArticleAttachInfoBuilder addTextIcon(String text, int drawableResId, int textColor) {
        addImageSpan(getTextIcon(text, drawableResId, textColor));
        return this;
    }

    public SpannableStringBuilder build(){
        this.context = null;
        return builder;
    }

    private void addImageSpan(ImageSpan imageSpan) {
        // The "i" is the placeholder that the ImageSpan draws over; it stays in the text, so
        // length and toString include it.
        builder.append("i");
        builder.setSpan(imageSpan, index, index + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        index += 1;
    }

    private ImageSpan getTextIcon(String text, int drawableResId, int textColor) {
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setColor(textColor);
        paint.setTextSize(UIUtil.sp2px(10.0f));

        Paint.FontMetrics fontMetrics = paint.getFontMetrics();
        float textWidth = paint.measureText(text, 0, text.length());
        float textHeight = fontMetrics.descent - fontMetrics.ascent;

        float leftPadding = UIUtil.dp2px(4.5f);
        float rightPadding = UIUtil.dp2px(4.5f);
        float topPadding = UIUtil.dp2px(4.0f);
        float bottomPadding = UIUtil.dp2px(4.0f);

        // Sizes are truncated to int; for example, text 30.6 px wide with 9 px padding on each
        // side gives 48.6, so the bitmap is 48 px wide.
        int drawnWidth = (int) (leftPadding + textWidth + rightPadding);
        int drawnHeight = (int) (topPadding + textHeight + bottomPadding);

        float x = leftPadding;
        // Baseline that centres the text vertically inside the padded icon
        float y = drawnHeight - (drawnHeight - textHeight) / 2.f - fontMetrics.descent;

        Bitmap bitmap = Bitmap.createBitmap(drawnWidth, drawnHeight, Bitmap.Config.ARGB_8888);

        Canvas canvas = new Canvas(bitmap);
        Drawable drawable = ContextCompat.getDrawable(context, drawableResId);
        // Bounds start at y = 1, so the background leaves the top pixel row of the bitmap
        // transparent.
        drawable.setBounds(0, 1, drawnWidth, drawnHeight);
        drawable.draw(canvas);
        canvas.drawText(text, x, y, paint);

        return new ImageSpan(context, bitmap);
    }


}
