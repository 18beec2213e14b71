package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

public interface PopupPositionProvider {
    int position_95KtPRI(LayoutCoordinatesPair layout, long size, int param3, LayoutDirection direction);
}
