/*
 * Singleton factory that wraps an Android Magnifier for a view in a PlatformMagnifier. It ignores
 * every style, position and density argument and builds the magnifier with the platform defaults.
 * It also reports that zoom cannot be updated.
 */
package unnamed;

import androidx.compose.ui.unit.Density;

import android.view.View;
import android.widget.Magnifier;
import androidx.compose.foundation.PlatformMagnifier;

public final class PlatformMagnifierFactory implements MagnifierFactory {
    public static final int $stable = 0;
    public static final PlatformMagnifierFactory INSTANCE = new PlatformMagnifierFactory();

    @Override
    public boolean getCanUpdateZoom() {
        // Always false, so callers are told that the zoom of the magnifiers it creates cannot
        // change.
        return false;
    }

    @Override
    public PlatformMagnifier create_nHHXs2Y(
            View view,
            boolean useTextDefault,
            long centerPosition,
            float cornerRadius,
            float elevation,
            boolean clippingEnabled,
            Density density,
            float maxGlobalElevation
    ) {
        // The Magnifier(View) constructor exists only from Android API level 28.
        return new PlatformMagnifier(
                new Magnifier(view)
        );
    }
}
