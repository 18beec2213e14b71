/*
 * Copies every entry of a Bundle into the SavedStateHandle of the given holder.
 */
package unnamed;

import android.os.Bundle;

import java.util.Set;

public abstract class SavedStateHandleUtil {
    public static final void updateHandleToBundle(SavedStateHandleHolder savedStateHandleHolder, Bundle bundle) {
        // A null holder throws NullPointerException even when the bundle is null.
        savedStateHandleHolder.getClass();
        // A null bundle, or one with no keys, leaves the handle unchanged.
        if (bundle != null) {
            Set<String> set = bundle.keySet();
            if (set != null) {
                for (Object o : set) {
                    String str = (String) o;
                    Object value = bundle.get(str);
                    androidx.lifecycle.SavedStateHandle savedStateHandle = savedStateHandleHolder.getHandle();
                    str.getClass();
                    // Writes each key in turn, so a key already in the handle gets the bundle's
                    // value.
                    savedStateHandle.set(str, value);
                }
            }
        }
    }
}
