/*
 * A Compose pager PageSize that gives each page the pager's whole available main-axis space.
 */
package unnamed;

import androidx.compose.ui.unit.Density;
import androidx.compose.foundation.pager.PageSize;

public final class PagerPageSizeCalculator implements PageSize {
    public static final int $stable = 0;
    public static final PagerPageSizeCalculator INSTANCE = new PagerPageSizeCalculator();

    @Override
    public int calculateMainAxisPageSize(Density density2, int availableSpace, int pageSpacing) {
        // Spacing and density are ignored, so 1080 px of available space with 16 px spacing still
        // yields 1080 px per page.
        return availableSpace;
    }
}
