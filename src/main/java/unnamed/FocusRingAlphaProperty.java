/*
 * A FloatProperty that lets animators read and write a FocusRingDrawable's j0 field. Each write
 * calls invalidateSelf, so the drawable redraws with the new value.
 */
package unnamed;

import android.util.FloatProperty;

import com.google.android.material.focus.FocusRingDrawable;

public final class FocusRingAlphaProperty extends FloatProperty<FocusRingDrawable> {
    public FocusRingAlphaProperty(String name) {
        super(name);
    }

    @Override
    public Float get(FocusRingDrawable focusRingDrawable) {
        return Float.valueOf(focusRingDrawable.j0);
    }

    @Override
    public void setValue(FocusRingDrawable focusRingDrawable, float f) {
        focusRingDrawable.j0 = f;
        focusRingDrawable.invalidateSelf();
    }
}
