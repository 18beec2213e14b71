/*
 * Before the glyph is drawn, draw works out which paint to use. The caller's TextPaint is used
 * when no other character style overlaps the span. When other styles do overlap, their draw-state
 * effects are applied to a reused copy of the paint, so the emoji picks them up without altering
 * the caller's paint.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.MetricAffectingSpan;

// Emoji span that paints the text background and the optional indicator before rasterizing the emoji
public final class EmojiSpanPainter extends EmojiSpanBase {
    /**
     * Shared by all instances and created once, on first use, with the indicator color EmojiCompat
     * reports at that time.
     */
    public static TextPaint emojiIndicatorPaint;
    /**
     * Per-instance scratch paint, so draw does not allocate each time. It is overwritten from the
     * incoming paint on every use.
     */
    public TextPaint cachedTextPaint;

    public EmojiSpanPainter(final TypefaceRasterizer emoji) {
        super(emoji);
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x,
                     int top, int y, int bottom, Paint paint) {
        final TextPaint textPaint;

        if (text instanceof Spanned) {
            final Spanned spanned = (Spanned) text;
            final CharacterStyle[] spans = spanned.getSpans(start, end, CharacterStyle.class);

            // Only this span, or none, covers the range, so the incoming paint is used as is. A
            // plain Paint yields null, which skips the background fill.
            if (spans.length == 0 || (spans.length == 1 && spans[0] == this)) {
                if (paint instanceof TextPaint) {
                    textPaint = (TextPaint) paint;
                } else {
                    textPaint = null;
                }
            } else {
                // will create a workingPaint
                if (cachedTextPaint == null) {
                    cachedTextPaint = new TextPaint();
                }
                textPaint = cachedTextPaint;
                // pick the original colors
                textPaint.set(paint);
                // apply other (not EmojiSpan) colors
                for (int i = 0; i < spans.length; i++) {
                    final CharacterStyle span = spans[i];
                    if (!(span instanceof MetricAffectingSpan)) {
                        span.updateDrawState(textPaint);
                    }
                }
            }
        } else {
            if (paint instanceof TextPaint) {
                textPaint = (TextPaint) paint;
            } else {
                textPaint = null;
            }
        }

        // A bgColor of 0 means no background. Color and style are saved and restored, so the fill
        // settings do not carry over into the glyph drawing.
        if (textPaint != null && textPaint.bgColor != 0) {
            final float right = x + spanWidth;
            final int color = textPaint.getColor();
            final Paint.Style style = textPaint.getStyle();
            textPaint.setColor(textPaint.bgColor);
            textPaint.setStyle(Paint.Style.FILL);
            canvas.drawRect(x, top, right, bottom, textPaint);
            textPaint.setStyle(style);
            textPaint.setColor(color);
        }
        if (EmojiCompat.get().isEmojiSpanIndicatorEnabled()) {
            final float right = x + spanWidth;
            final float y2 = bottom;
            if (emojiIndicatorPaint == null) {
                emojiIndicatorPaint = new TextPaint();
                emojiIndicatorPaint.setColor(EmojiCompat.get().getEmojiSpanIndicatorColor());
                emojiIndicatorPaint.setStyle(Paint.Style.FILL);
            }

            canvas.drawRect(x, top, right, y2, emojiIndicatorPaint);
        }

        // Falls back to the raw paint when no TextPaint was resolved.
        getTypefaceRasterizer().draw(canvas, x, y, textPaint != null ? textPaint : paint);
    }
}
