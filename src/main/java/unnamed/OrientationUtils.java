/*
 * Gives a grid item's line index: its row for Vertical orientation, and its column for any other
 * orientation.
 */
package unnamed;

import androidx.compose.foundation.gestures.Orientation;

public abstract class OrientationUtils {

    public static final int lineIndex(GridItemInfo gridItemInfo, Orientation orientation) {
        if (orientation == Orientation.Vertical) {
            return gridItemInfo.getRow();
        }
        return gridItemInfo.getColumn();
    }
}
