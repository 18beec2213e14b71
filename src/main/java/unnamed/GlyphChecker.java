/*
 * Checks whether a span of text can be drawn, by copying its characters into a per-thread buffer
 * and asking GlyphSupport using a TextPaint sized at 10.
 */
package unnamed;

import android.text.TextPaint;

public final class GlyphChecker implements TextMeasurer {
    public static final ThreadLocal CHAR_BUFFER = new ThreadLocal();
    public final TextPaint paint;

    public GlyphChecker() {
        TextPaint textPaint = new TextPaint();
        this.paint = textPaint;
        textPaint.setTextSize(10.0f);
    }

    @Override
    public boolean hasGlyph(CharSequence charSequence, int i, int i2, int i3) {
        ThreadLocal threadLocal = CHAR_BUFFER;
        // Each thread lazily gets its own StringBuilder, which is reused and cleared on every
        // call.
        if (threadLocal.get() == null) {
            threadLocal.set(new StringBuilder());
        }
        StringBuilder sb = (StringBuilder) threadLocal.get();
        sb.setLength(0);
        // Copies characters from i up to but not including i2; for example, i=2 and i2=5 copy
        // three characters, and i >= i2 checks an empty string.
        while (i < i2) {
            sb.append(charSequence.charAt(i));
            i++;
        }
        return GlyphSupport.hasGlyph(this.paint, sb.toString());
    }
}
