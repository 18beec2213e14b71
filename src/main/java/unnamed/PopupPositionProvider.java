/*
 * Single-method contract that computes an int position from an IntRect, a packed long size, an int
 * and a layout direction.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.ui.unit.IntRect;

public interface PopupPositionProvider {
    int position_95KtPRI(IntRect layout, long size, int param3, LayoutDirection direction);
}
