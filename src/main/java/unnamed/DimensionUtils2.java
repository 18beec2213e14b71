/*
 * Converts sizes to pixels. dp2px uses the application instance's display metrics, while
 * getDimenToPixel reads a dimension resource from the given context.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.util.TypedValue;

import net.daum.android.cafe.MainApplication;

public abstract class DimensionUtils2 {
    public static final int dp2px(Number number) {
        // The cast truncates, so 10 dp at density 2.625
        // gives 26 rather than 26.25.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, number.floatValue(), MainApplication.Companion.getInstance().getResources().getDisplayMetrics());
    }

    /**
     * Returns 0 both when the context has no Resources and when the lookup throws, for example for
     * an unknown id, so a failure cannot be told apart from a real zero size.
     */
    public static final int getDimenToPixel(Context context, int i) {
        int pixels;
        try {
            Resources resources = context.getResources();
            if (resources != null) {
                pixels = resources.getDimensionPixelSize(i);
            } else {
                pixels = 0;
            }
            return pixels;
        } catch (Exception unused) {
            return 0;
        }
    }
}
