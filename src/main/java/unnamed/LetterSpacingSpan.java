/*
 * A text span that applies one fixed letter spacing to the paint both when text is measured and
 * when it is drawn.
 */
package unnamed;

import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

public final class LetterSpacingSpan extends MetricAffectingSpan {
    public static final int $stable = 8;
    public final float letterSpacing;

    public LetterSpacingSpan(float letterSpacing) {
        this.letterSpacing = letterSpacing;
    }

    public final float getLetterSpacing() {
        return this.letterSpacing;
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        ds.setLetterSpacing(this.letterSpacing);
    }

    /**
     * Setting the same value in measure state keeps measured widths consistent with the spacing
     * that updateDrawState uses when drawing.
     */
    @Override
    public void updateMeasureState(TextPaint p) {
        p.setLetterSpacing(this.letterSpacing);
    }
}
