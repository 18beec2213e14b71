/*
 * Picks a kfj singleton by SDK level: mfj at 34 and above, lfj from 30 to 33, nfj below 30.
 */
package unnamed;

import android.os.Build;

public final class PlatformSelector {
    public static final PlatformSelector INSTANCE = new PlatformSelector();

    public final kfj getInstance() {
        int i = Build.VERSION.SDK_INT;
        return i >= 34 ? mfj.INSTANCE : i >= 30 ? lfj.INSTANCE : nfj.INSTANCE;
    }
}
