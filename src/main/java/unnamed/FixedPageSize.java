/*
 * Compose pager page size that ignores the available space and the spacing, and always uses one
 * fixed Dp size converted to whole pixels with the current density.
 */
package unnamed;

import androidx.compose.ui.unit.Density;
import androidx.compose.foundation.pager.PageSize;

public final class FixedPageSize implements PageSize {
    public static final int $stable = 0;
    /**
     * Stored as a raw float in Dp. Equality and hashing go through DpValues, so two instances with
     * the same Dp compare equal and hash alike.
     */
    public final float pageSize;

    public FixedPageSize(float pageSize, ConstructorMarker marker) {
        this.pageSize = pageSize;
    }

    @Override // unnamed.PageSizeCalculator
    public int calculateMainAxisPageSize(Density density, int availableSpace, int pageSpacing) {
        // For example, 100 dp at density 2.0 gives 200 px, whatever the available space is.
        return density.roundToPx_0680j_4(this.pageSize);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FixedPageSize)) {
            return false;
        }
        float other = ((FixedPageSize) obj).pageSize;
        return DpValues.equals_impl0(this.pageSize, other);
    }

    public final float getPageSize_D9Ej5fM() {
        return this.pageSize;
    }

    public int hashCode() {
        return DpValues.hashCode_impl(this.pageSize);
    }
}
