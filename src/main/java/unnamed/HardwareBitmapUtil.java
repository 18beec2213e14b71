/*
 * Decides whether decode options may use the HARDWARE bitmap config. Only on SDK level 34 with
 * HARDWARE requested is the answer taken from the memoized hardwareBitmapSupported supplier; every
 * other case returns false without consulting it.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;

public abstract class HardwareBitmapUtil {
    public static final Supplier3 hardwareBitmapSupported = Memoizer.memorize(new Diagnostics(24));

    public static boolean canUseHardwareConfig(BitmapFactory.Options options) {
        if (Build.VERSION.SDK_INT != 34 || options.inPreferredConfig != Bitmap.Config.HARDWARE) {
            return false;
        }
        return ((Boolean) hardwareBitmapSupported.get()).booleanValue();
    }
}
