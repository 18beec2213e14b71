/*
 * Reports the system font weight adjustment for a context. It asks the API 31 helper on SDK 31 and
 * later, and returns 0 on older releases.
 */
package unnamed;

import android.content.Context;
import android.os.Build;

public final class FontWeightAdjustment {
    public static final int $stable = 0;
    public static final FontWeightAdjustment INSTANCE = new FontWeightAdjustment();

    public final int getFontWeightAdjustment(Context context) {
        if (Build.VERSION.SDK_INT >= 31) {
            return FontWeightAdjustmentApi31.INSTANCE.fontWeightAdjustment(context);
        }
        return 0;
    }
}
