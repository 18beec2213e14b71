/*
 * Static helpers that bridge Compose state to platform values: positionForHaze returns
 * positionOnScreen for the given state as a packed long, and getWindowId reads the composition's
 * current View and returns its window id.
 */
package unnamed;

import android.view.View;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.layout.LayoutCoordinatesKt;

public abstract class ComposeViewUtilsKt {
    public static final long positionForHaze(HazeState2 hazeState2) {
        return LayoutCoordinatesKt.positionOnScreen(hazeState2);
    }

    public static final Object getWindowId(ComposeScope composeScope) {
        Object windowId = ((View) ComposeScopeLocals.currentValueOf(composeScope, AndroidCompositionLocals_androidKt.getLocalView())).getWindowId();
        return windowId;
    }
}
