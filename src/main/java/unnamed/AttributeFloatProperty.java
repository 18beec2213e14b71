/*
 * Spline-driven property that writes each interpolated float to a view through a
 * ConstraintAttribute.
 */
package unnamed;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintAttribute;

public final class AttributeFloatProperty extends ViewPropertySpline {
    public final float[] values = new float[1];
    public ConstraintAttribute attribute;

    @Override
    public final void setValue(Object obj) {
        this.attribute = (ConstraintAttribute) obj;
    }

    @Override
    public void setProperty(View view, float f) {
        // The attribute must already be set through setValue. The one-element buffer is
        // overwritten with get(f) on every call.
        this.values[0] = get(f);
        CustomAttributeSupport.setInterpolatedValue(this.attribute, view, this.values);
    }
}
