/*
 * Deep-compares two Bundles and flattens a Bundle's String values into a map. Equality needs the
 * same key count and, for each key of the first Bundle, the same key in the second with a matching
 * value. It recurses into nested Bundles and walks arrays element by element.
 */
package unnamed;

import android.os.Bundle;

import java.lang.reflect.Array;
import java.util.HashMap;
import java.util.Map;

public abstract class BundleUtils3 {
    public static boolean bundlesEqual(Bundle bundle, Bundle bundle2) {
        // Two nulls count as equal; exactly one null does not.
        if (bundle == null || bundle2 == null) {
            return bundle == null && bundle2 == null;
        }
        // Once the sizes match, finding every key of the first Bundle in the second proves the two
        // key sets are the same, so the loop needs no reverse check.
        if (bundle.size() != bundle2.size()) {
            return false;
        }
        for (String key : bundle.keySet()) {
            if (bundle2.containsKey(key)) {
                Object obj = bundle.get(key);
                Object obj2 = bundle2.get(key);
                // a null value matches only another null value
                if (obj == null || obj2 == null) {
                    if (obj != obj2) {
                        return false;
                    }
                    continue;
                }
                if (obj instanceof Bundle) {
                    if (!(obj2 instanceof Bundle) || !bundlesEqual((Bundle) obj, (Bundle) obj2)) {
                        return false;
                    }
                } else if (obj.getClass().isArray()) {
                    int length = Array.getLength(obj);
                    // Arrays of different length, for example 2 against 3, fail before any element
                    // is read.
                    if (!obj2.getClass().isArray() || length != Array.getLength(obj2)) {
                        return false;
                    }
                    for (int i = 0; i < length; i++) {
                        if (!ObjectHelper.equal(Array.get(obj, i), Array.get(obj2, i))) {
                            return false;
                        }
                    }
                } else if (!obj.equals(obj2)) {
                    return false;
                }
            } else {
                return false;
            }
        }
        return true;
    }

    public static Map bundleToStringMap(Bundle bundle) {
        HashMap hashMap = new HashMap();
        if (bundle != null) {
            for (String key : bundle.keySet()) {
                // getString yields null for keys holding non-String values, so those keys are
                // dropped. A null bundle returns an empty map.
                String string = bundle.getString(key);
                if (string != null) {
                    hashMap.put(key, string);
                }
            }
        }
        return hashMap;
    }
}
