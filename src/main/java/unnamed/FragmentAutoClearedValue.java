/*
 * Holds one value for a Fragment as a Kotlin property delegate, and registers an
 * AutoClearedValueLifecycleObserver on the fragment's lifecycle during construction. Reads go
 * through getValue, which never hands out null, and writes go through setValue, which rejects
 * null.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;

public final class FragmentAutoClearedValue implements ReadWriteProperty {
    
    public static final int $stable = 8;
    public Object value;
    public final Fragment fragment;

    @Override
    public void setValue(Object obj, KProperty klProperty, Object obj2) {
        // The Object overloads cast the receiver to Fragment, so any other receiver throws
        // ClassCastException.
        setValue((Fragment) obj, klProperty, obj2);
    }

    @Override
    public Object getValue(Object obj, KProperty klProperty) {
        return getValue((Fragment) obj, klProperty);
    }

    public FragmentAutoClearedValue(Fragment fragment2) {
        fragment2.getClass();
        this.fragment = fragment2;
        fragment2.getLifecycle().addObserver(new AutoClearedValueLifecycleObserver(this));
    }

    public final Fragment getFragment() {
        return this.fragment;
    }

    public Object getValue(Fragment fragment2, KProperty klProperty) {
        fragment2.getClass();
        klProperty.getClass();
        Object obj = this.value;
        // A value that was never set, or that has been reset to null, is reported through
        // ModeDispatcher.throwIllegalState; null comes back only if that call returns.
        if (obj != null) {
            return obj;
        }
        ModeDispatcher.throwIllegalState("should never call auto-cleared-value get when it might not be available");
        return null;
    }

    public void setValue(Fragment fragment2, KProperty klProperty, Object obj) {
        fragment2.getClass();
        klProperty.getClass();
        obj.getClass();
        this.value = obj;
    }
}
