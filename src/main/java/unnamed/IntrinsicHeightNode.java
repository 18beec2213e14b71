/*
 * A layout modifier that fixes a child's height to either its min or its max intrinsic height,
 * chosen by the height field and measured at the incoming max width. The intrinsic queries make
 * the same choice, so both the min and max intrinsic heights report the selected value.
 * enforceIncoming is given to the base class through getEnforceIncoming.
 */
package unnamed;

import androidx.compose.foundation.layout.IntrinsicSize;
import androidx.compose.ui.layout.IntrinsicMeasurable;
import androidx.compose.ui.unit.Constraints;

public final class IntrinsicHeightNode extends ConstraintsLayoutModifier {
    public IntrinsicSize height;
    public boolean enforceIncoming;

    public IntrinsicHeightNode(IntrinsicSize intrinsicSize, boolean z) {
        this.height = intrinsicSize;
        this.enforceIncoming = z;
    }

    @Override
    public long calculateContentConstraints_l58MMJ0(androidx.compose.ui.layout.v measureScope, Measurable measurable, long j) {
        // Any value other than Min, such as Max, selects the max intrinsic height.
        int minIntrinsicHeight = this.height == IntrinsicSize.Min ? measurable.minIntrinsicHeight(Constraints.getMaxWidth_impl(j)) : measurable.maxIntrinsicHeight(Constraints.getMaxWidth_impl(j));
        // A negative result is clamped to 0 before being fixed as the height. For example, -3
        // becomes 0.
        if (minIntrinsicHeight < 0) {
            minIntrinsicHeight = 0;
        }
        return Constraints.Companion.fixedHeight_OenEA2s(minIntrinsicHeight);
    }

    @Override
    public boolean getEnforceIncoming() {
        return this.enforceIncoming;
    }

    public final IntrinsicSize getHeight() {
        return this.height;
    }

    @Override
    public int maxIntrinsicHeight(LayoutDensityScope layoutDensityScope, IntrinsicMeasurable intrinsicMeasurable, int i) {
        // This returns the same as minIntrinsicHeight below, so a parent sees one height whichever
        // query it makes.
        return this.height == IntrinsicSize.Min ? intrinsicMeasurable.minIntrinsicHeight(i) : intrinsicMeasurable.maxIntrinsicHeight(i);
    }

    @Override
    public int minIntrinsicHeight(LayoutDensityScope layoutDensityScope, IntrinsicMeasurable intrinsicMeasurable, int i) {
        return this.height == IntrinsicSize.Min ? intrinsicMeasurable.minIntrinsicHeight(i) : intrinsicMeasurable.maxIntrinsicHeight(i);
    }

    public void setEnforceIncoming(boolean z) {
        this.enforceIncoming = z;
    }

    public final void setHeight(IntrinsicSize intrinsicSize) {
        this.height = intrinsicSize;
    }
}
