/*
 * Static forwarders to Canvas.saveLayerAlpha, each returning the save count that a later
 * Canvas.restoreToCount call takes to pop the layer.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.RectF;

public abstract class CanvasLayerUtils {
   public static int saveLayerAlpha(Canvas canvas, float left, float top, float right, float bottom, int alpha) {
      return canvas.saveLayerAlpha(left, top, right, bottom, alpha);
   }

   public static int saveLayerAlpha(Canvas canvas, RectF bounds, int alpha) {
      return canvas.saveLayerAlpha(bounds, alpha);
   }
}
