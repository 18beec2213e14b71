/*
 * Static pass-throughs that store and read an IBinder in a Bundle under a string key.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;

public abstract class BundleBinders {
    @Deprecated
    public static void putBinder(Bundle bundle, String str, IBinder iBinder) {
        bundle.putBinder(str, iBinder);
    }

    @Deprecated
    public static IBinder getBinder(Bundle bundle, String str) {
        return bundle.getBinder(str);
    }
}
