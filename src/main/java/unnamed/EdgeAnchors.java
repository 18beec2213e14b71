/*
 * Four edge anchors: left and right share one type, top and bottom another.
 */
package unnamed;

import androidx.compose.ui.layout.g0;
import androidx.compose.ui.layout.h;

public interface EdgeAnchors {
    public static final die Companion = die.a;

    g0 getLeft();

    h getTop();

    g0 getRight();

    h getBottom();
}
