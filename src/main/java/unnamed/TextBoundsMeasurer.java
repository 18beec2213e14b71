/*
 * A static wrapper that fills the given Rect with the Paint's measured bounds of the characters
 * from start up to, but not including, end.
 */
package unnamed;

import android.graphics.Paint;
import android.graphics.Rect;

public final class TextBoundsMeasurer {

    public static final TextBoundsMeasurer INSTANCE = new TextBoundsMeasurer();

    public static final void getTextBounds(Paint paint, CharSequence text, int start, int end, Rect bounds) {
        paint.getTextBounds(text, start, end, bounds);
    }
}
