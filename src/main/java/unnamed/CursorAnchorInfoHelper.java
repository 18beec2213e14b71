/*
 * Adds to a CursorAnchorInfo.Builder the bounds of every text layout line that lies within the
 * top-to-bottom span of an AnimationValue, then returns the same builder for chaining.
 */
package unnamed;

import kotlin.ranges.RangesKt;

import android.view.inputmethod.CursorAnchorInfo;
import androidx.compose.ui.text.TextLayoutResult;

public final class CursorAnchorInfoHelper {
    public static final int $stable = 0;
    public static final CursorAnchorInfoHelper INSTANCE = new CursorAnchorInfoHelper();

    public static final CursorAnchorInfo.Builder addVisibleLineBounds(CursorAnchorInfo.Builder builder, TextLayoutResult textLayoutResultHolder, AnimationValue animationValue) {
        if (!animationValue.isEmpty()) {
            // This is the last valid line index, raised to 0 so that a layout with no lines still
            // yields the range 0..0 instead of a negative bound.
            int coerceAtLeast = RangesKt.coerceAtLeast(textLayoutResultHolder.getLineCount() - 1, 0);
            int coerceIn = RangesKt.coerceIn(textLayoutResultHolder.getLineForVerticalPosition(animationValue.getTop()), 0, coerceAtLeast);
            int coerceIn2 = RangesKt.coerceIn(textLayoutResultHolder.getLineForVerticalPosition(animationValue.getBottom()), 0, coerceAtLeast);
            // The loop includes both ends; if the top line maps below the bottom line, no bounds
            // are added.
            if (coerceIn <= coerceIn2) {
                while (true) {
                    CursorAnchorInfoCompat.addLineBounds(builder, textLayoutResultHolder.getLineLeft(coerceIn), textLayoutResultHolder.getLineTop(coerceIn), textLayoutResultHolder.getLineRight(coerceIn), textLayoutResultHolder.getLineBottom(coerceIn));
                    if (coerceIn == coerceIn2) {
                        break;
                    }
                    coerceIn++;
                }
            }
        }
        return builder;
    }
}
