/*
 * Computes a page's main-axis size from density, available space and spacing.
 */
package unnamed;

import androidx.compose.ui.unit.Density;

public interface PageSizeCalculator {
   int calculateMainAxisPageSize(Density density, int availableSpace, int pageSpacing);
}
