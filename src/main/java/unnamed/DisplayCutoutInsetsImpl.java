/*
 * Sets insets, insets that ignore visibility, visibility flags and a display shape on the platform
 * object held in f. Compat type masks are converted with gej.a and Insets with toPlatformInsets
 * before each value is passed on.
 */
package unnamed;

import android.view.DisplayShape;
import androidx.core.graphics.Insets;

public class DisplayCutoutInsetsImpl extends qdj {
   public DisplayCutoutInsetsImpl(mdj insets) {
      super(insets);
   }

   public DisplayCutoutInsetsImpl() {
   }

   @Override
   public void g(xu4 shapeCompat) {
      // Two cases. When the compat shape wraps a platform DisplayShape, that shape is set on f.
      // Otherwise, and also for a null argument, the compat value itself is stored in c, so c
      // becomes null for a null shape.
      DisplayShape platformShape;
      if (shapeCompat == null) {
         xu4 defaultShape = xu4.b;
         platformShape = null;
      } else {
         platformShape = shapeCompat.a.getPlatformDisplayShape();
      }

      if (platformShape != null) {
         DisplayShapeHelper.setDisplayShape(this.f, platformShape);
      } else {
         this.c = shapeCompat;
      }
   }

   @Override
   public void h(int typeMask, Insets insets) {
      // The mask is converted before the call, so callers pass compat mask bits and never platform
      // type values.
      WindowInsetsHelper3.setInsets(this.f, gej.a(typeMask), insets.toPlatformInsets());
   }

   @Override
   public void i(int typeMask, Insets insets) {
      WindowInsetsHelper3.setInsetsIgnoringVisibility(this.f, gej.a(typeMask), insets.toPlatformInsets());
   }

   @Override
   public void q(int typeMask, boolean visible) {
      WindowInsetsHelper3.setVisible(this.f, gej.a(typeMask), visible);
   }
}
