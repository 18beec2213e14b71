/*
 * Static helpers for Bundles. Each put helper writes a key only when its value is non-null or its
 * enable flag is true, so a skipped write leaves any earlier value under that key in place.
 * getBundleOrEmpty reads a nested Bundle and falls back to an empty one.
 */
package unnamed;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

public abstract class BundleUtils2 {
    public static Bundle getBundleOrEmpty(Bundle bundle, String str) {
        Bundle bundle2 = bundle.getBundle(str);
        // The empty fallback is a new Bundle that is not added to the parent, so writes to it do
        // not reach the parent bundle.
        return bundle2 != null ? bundle2 : new Bundle();
    }

    public static void putStringIfEnabled(Bundle bundle, String str, String str2, boolean z) {
        // Both conditions must hold: the flag must be true and the value must be non-null.
        if (z && str2 != null) {
            bundle.putString(str, str2);
        }
    }

    public static void putIntIfEnabled(Bundle bundle, String str, int i, boolean z) {
        if (z) {
            bundle.putInt(str, i);
        }
    }

    public static void putBooleanIfEnabled(Bundle bundle, String str, boolean z, boolean z2) {
        if (z2) {
            bundle.putBoolean(str, z);
        }
    }

    public static void putStringIfNotNull(Bundle bundle, String str, String str2) {
        if (str2 != null) {
            bundle.putString(str, str2);
        }
    }

    public static void putBundleIfNotNull(Bundle bundle, String str, Bundle bundle2) {
        if (bundle2 != null) {
            bundle.putBundle(str, bundle2);
        }
    }

    public static void putStringListIfNotNull(Bundle bundle, String str, List list) {
        if (list != null) {
            // The list is copied into a new ArrayList, so later changes to the caller's list do
            // not reach the bundle.
            bundle.putStringArrayList(str, new ArrayList(list));
        }
    }

    public static void putIntegerIfNotNull(Bundle bundle, String str, Integer num) {
        if (num != null) {
            bundle.putInt(str, num.intValue());
        }
    }
}
