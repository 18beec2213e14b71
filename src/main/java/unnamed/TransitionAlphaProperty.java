/*
 * The untyped get and set cast the target to View and the value to Float, then delegate to the
 * typed overloads. Those overloads read and write through the shared ViewTransitionUtils.impl.
 */
package unnamed;

import android.util.Property;
import android.view.View;

/**
 * Property exposing a view's transition alpha through {@link ViewTransitionUtils}.
 */
public final class TransitionAlphaProperty extends Property {
    public TransitionAlphaProperty(Class type, String name) {
        super(type, name);
    }

    @Override
    public void set(Object target, Object value) {
        set((View) target, (Float) value);
    }

    @Override
    public Object get(Object target) {
        return get((View) target);
    }

    public Float get(View view) {
        return ViewTransitionUtils.impl.getTransitionAlpha(view);
    }

    public void set(View view, Float alpha) {
        // Unboxing here means a null value throws NullPointerException.
        float floatValue = alpha;
        ViewTransitionUtils.impl.setTransitionAlpha(view, floatValue);
    }
}
