/*
 * Computes an int spacing from the density, an item size and its index.
 */
package unnamed;

import androidx.compose.ui.unit.Density;

public interface SpacingCalculator2 {

    public static final SizeFactory Companion = SizeFactory.INSTANCE;

    int calculateSpacing(Density $this$calculateSpacing, int size, int index);
}
