/*
 * Converts between dp and pixels using the context's display metrics. The int variants truncate
 * the float result with a cast.
 */
package unnamed;

import android.content.Context;
import android.util.TypedValue;

public abstract class DensityUtils {

    // Unit 1 is TypedValue.COMPLEX_UNIT_DIP.
    public static final float dp2px(final float dp, final Context context) {
        return TypedValue.applyDimension(1, dp, context.getResources().getDisplayMetrics());
    }

    /**
     * The cast truncates toward zero: 1.5 dp at density 2.0 gives 3.0 px, which becomes 3, while
     * 2.7 becomes 2.
     */
    public static final int dp2pxRoundDown(final float dp, final Context context) {
        return (int) dp2px(dp, context);
    }

    public static final float px2dp(final float px, final Context context) {
        // px2dp divides by density: 300 px at density 3.0 gives 100 dp.
        return px / context.getResources().getDisplayMetrics().density;
    }

    public static final int px2dpRoundDown(final float px, final Context context) {
        return (int) px2dp(px, context);
    }
}
