/*
 * Holds the sheet state and three anchor offsets for a Kotlin lambda. When invoked on a
 * DraggableAnchorsConfig, it registers anchor positions measured back from the bottom offset.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import androidx.compose.material3.SheetState;
import androidx.compose.material3.SheetValue;
import androidx.compose.material3.internal.DraggableAnchorsConfig;

// Places the sheet's draggable anchors for each state that is not skipped.
public final class SheetAnchorsLambda implements Function1 {
        public final float $anchorOffsetBottom;
        public final float $anchorOffsetMiddle;
        public final float $anchorOffsetTop;
        public final SheetState $state;

        /**
         * The arguments are in bottom, middle, top order, so f is the bottom offset and f3 the
         * top.
         */
        public SheetAnchorsLambda(SheetState sheetState, float f, float f2, float f3) {
            this.$state = sheetState;
            this.$anchorOffsetBottom = f;
            this.$anchorOffsetMiddle = f2;
            this.$anchorOffsetTop = f3;
        }

        @Override
        public final Object invoke(Object obj) {
            DraggableAnchorsConfig draggableAnchorsConfig = (DraggableAnchorsConfig) obj;
            if (!this.$state.getSkipPartiallyExpanded$material3()) {
                // With bottom 800, middle 300 and top 100, PartiallyExpanded sits at 500, Expanded
                // at 700 and Hidden at 800.
                draggableAnchorsConfig.at(SheetValue.PartiallyExpanded,
                        this.$anchorOffsetBottom - this.$anchorOffsetMiddle);
            }
            float f = this.$anchorOffsetBottom;
            float f2 = this.$anchorOffsetTop;
            // Expanded is registered only when top and middle differ, and max clamps it to 0 when
            // top exceeds bottom.
            if (f2 != this.$anchorOffsetMiddle) {
                draggableAnchorsConfig.at(SheetValue.Expanded,
                        Math.max(f - f2, 0.0f));
            }
            if (!this.$state.getSkipHiddenState$material3()) {
                draggableAnchorsConfig.at(SheetValue.Hidden, this.$anchorOffsetBottom);
            }
            return Unit.INSTANCE;
        }
    }
