/*
 * Two-argument callback that takes two IntRects and stores a TransformOrigin in the given
 * MutableState, choosing the method by mode. Mode 0 delegates to TransformOriginCalculator. Any
 * other mode works out the origin itself from where the first rectangle lies relative to the
 * second, as fractions of the second rectangle's width and height.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import androidx.compose.ui.graphics.TransformOriginKt;
import androidx.compose.ui.unit.IntRect;

public final class TransformOriginUpdater implements Function22 {
   public final int mode;
   public final MutableState state;

   public TransformOriginUpdater(MutableState state, int i) {
      this.mode = i;
      this.state = state;
   }

   @Override
   public final Object invoke(Object obj, Object obj2) {
      int i = mode;
      MutableState mutableState = state;
      IntRect layoutCoordinatesPair = (IntRect) obj;
      IntRect layoutCoordinatesPair2 = (IntRect) obj2;
      switch (i) {
         case 0:
            mutableState.setValue(TransformOrigin.box_impl(TransformOriginCalculator.calculateTransformOrigin(layoutCoordinatesPair, layoutCoordinatesPair2)));
            return Unit.INSTANCE;
         default:
            layoutCoordinatesPair.getClass();
            layoutCoordinatesPair2.getClass();
            float one = 1.0f;
            float left = 0.0f;
            // Horizontal fraction: 0 when the first rectangle lies entirely left of the second, 1
            // when it lies entirely right, and otherwise the overlap's midpoint. A zero-width
            // second rectangle keeps 0.
            if (layoutCoordinatesPair2.getLeft() < layoutCoordinatesPair.getRight()) {
               if (layoutCoordinatesPair2.getRight() <= layoutCoordinatesPair.getLeft()) {
                  left = 1.0f;
               } else if (layoutCoordinatesPair2.getWidth() != 0) {
                  // Example: with a first rectangle spanning 0 to 100 and a second spanning 50 to
                  // 250, the overlap is 50 to 100. Its midpoint is (100 + 50) / 2 = 75 in integer
                  // division, so the fraction is (75 - 50) / 200 = 0.125.
                  left = (float) (((Math.min(layoutCoordinatesPair.getRight(), layoutCoordinatesPair2.getRight()) + Math.max(layoutCoordinatesPair.getLeft(), layoutCoordinatesPair2.getLeft())) / 2 - layoutCoordinatesPair2.getLeft())) / layoutCoordinatesPair2.getWidth();
               }
            }
            // The vertical fraction works the same way: 0 when the first rectangle lies entirely
            // above the second or the height is zero, 1 when it lies entirely below, and otherwise
            // the truncated overlap midpoint over the height.
            if (layoutCoordinatesPair2.getTop() < layoutCoordinatesPair.getBottom()) {
               if (layoutCoordinatesPair2.getBottom() > layoutCoordinatesPair.getTop()) {
                  if (layoutCoordinatesPair2.getHeight() != 0) {
                     one = (float) (((Math.min(layoutCoordinatesPair.getBottom(), layoutCoordinatesPair2.getBottom()) + Math.max(layoutCoordinatesPair.getTop(), layoutCoordinatesPair2.getTop())) / 2 - layoutCoordinatesPair2.getTop())) / layoutCoordinatesPair2.getHeight();
                  } else {
                     one = 0.0f;
                  }
               }
            } else {
               one = 0.0f;
            }
            mutableState.setValue(TransformOrigin.box_impl(TransformOriginKt.TransformOrigin(left, one)));
            return Unit.INSTANCE;
      }
   }
}
