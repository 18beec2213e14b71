/*
 * Wraps a platform android.util.FloatProperty in the FloatProperty2 type. Reads and writes are
 * forwarded straight to the wrapped property.
 */
package unnamed;

import android.util.FloatProperty;

public final class FloatPropertyAdapter extends FloatProperty2 {
    public final FloatProperty property;

    public FloatPropertyAdapter(String str, FloatProperty floatProperty) {
        super(str);
        this.property = floatProperty;
    }

    @Override
    public float getValue(Object obj) {
        FloatProperty floatProperty = this.property;
        // The wrapped property's get returns a boxed Float, which is unboxed here. A null value
        // from get would throw NullPointerException.
        return ((Float) floatProperty.get(obj)).floatValue();
    }

    @Override
    public void setValue(Object obj, float f) {
        this.property.setValue(obj, f);
    }
}
