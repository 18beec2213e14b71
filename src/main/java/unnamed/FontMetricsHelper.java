/*
 * Returns descent minus ascent; with an ascent of -30 and a descent of 8 that gives 38.
 */
package unnamed;

import android.graphics.Paint;

public abstract class FontMetricsHelper {
    public static final int lineHeight(Paint.FontMetricsInt fontMetricsInt) {
        return fontMetricsInt.descent - fontMetricsInt.ascent;
    }
}
