package unnamed;

import android.graphics.Canvas;
import android.view.Surface;

/**
 * Locks a hardware-accelerated canvas on a Surface; the caller must later post it back with
 * unlockCanvasAndPost.
 */
public final class SurfaceCanvasProvider {
    public static final SurfaceCanvasProvider INSTANCE = new SurfaceCanvasProvider();

    public final Canvas lockHardwareCanvas(final Surface surface) {
        return surface.lockHardwareCanvas();
    }
}
