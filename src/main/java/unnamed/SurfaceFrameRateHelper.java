/*
 * Sets a surface's frame rate with compatibility 0 for a zero rate and 1 for any other rate, and
 * logs an IllegalStateException instead of throwing it.
 */
package unnamed;

import android.view.Surface;

public abstract class SurfaceFrameRateHelper {
   public static void setFrameRate(Surface surface, float frameRate) {
      int compatibility = frameRate == 0.0F ? 0 : 1;

      try {
         surface.setFrameRate(frameRate, compatibility);
      } catch (IllegalStateException e) {
         Logger.warn("VideoFrameReleaseHelper", "Failed to call Surface.setFrameRate", (Throwable)e);
      }
   }
}
