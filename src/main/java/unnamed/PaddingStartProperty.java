/*
 * Animatable Float property for a view's start padding: get reads the relative start padding, and
 * set replaces only that value while keeping top, end and bottom.
 */
package unnamed;

import android.util.Property;
import android.view.View;

public final class PaddingStartProperty extends Property<View, Float> {
    public PaddingStartProperty(Class<Float> cls, String str) {
        super(cls, str);
    }

    @Override // android.util.Property
    public Float get(View view) {
        return Float.valueOf(view.getPaddingStart());
    }

    @Override // android.util.Property
    public void set(View view, Float value) {
        // The float is truncated by intValue, so 12.7 becomes 12 px.
        view.setPaddingRelative(value.intValue(), view.getPaddingTop(), view.getPaddingEnd(), view.getPaddingBottom());
    }
}
