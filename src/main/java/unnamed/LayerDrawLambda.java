/*
 * Draw callback with two behaviours selected by variant. Variant 0 draws the owner's graphics
 * layer into a content draw scope. Any other value asks the owner to draw its drag shadow.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.graphics.layer.GraphicsLayer;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;

public final class LayerDrawLambda implements Function1 {
   public final int variant;
   public final ShadowLayerHolder owner;

   public LayerDrawLambda(final ShadowLayerHolder owner, final int variant) {
      this.variant = variant;
      this.owner = owner;
   }

   @Override
   public final Object invoke(final Object arg) {
      switch (this.variant) {
         case 0:
            ContentDrawScope scope = (ContentDrawScope)arg;
            ShadowLayerHolder holder = this.owner;
            // The layer is read from the owner on each call, so a replaced layer is picked up at
            // the next draw.
            GraphicsLayer layer = holder.layer;
            GraphicsLayerDrawing.drawLayer(scope, layer);
            break;
         default:
            // Covers every variant other than 0; the argument must be a DrawScope.
            this.owner.drawDragShadow((DrawScope)arg);
      }

      return Unit.INSTANCE;
   }
}
