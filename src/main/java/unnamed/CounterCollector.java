/*
 * Flow collector that keeps a running count of interactions in an IntState. Press and
 * ComposeStableHolder events add one. Release, FocusHolder and cancel events subtract one. Any
 * other event leaves the count unchanged.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import androidx.compose.runtime.IntState;
import kotlinx.coroutines.flow.FlowCollector;

public final class CounterCollector implements FlowCollector {
   public final IntState counter;

   public CounterCollector(IntState counter) {
      this.counter = counter;
   }

   @Override
   public Object emit(Object value, Continuation continuation) {
      return emit((InteractionEvent) value, continuation);
   }

   public final Object emit(InteractionEvent interaction, Continuation<? super Unit> continuation) {
      if (!(interaction instanceof PressEvent) && !(interaction instanceof ComposeStableHolder)) {
         if (interaction instanceof ReleaseEvent || interaction instanceof FocusHolder || interaction instanceof CancelEvent) {
            // Nothing bounds the count, so a release without a matching press takes it below zero.
            this.counter.setIntValue(this.counter.getIntValue() - 1);
         }
      } else {
         this.counter.setIntValue(this.counter.getIntValue() + 1);
      }

      return Unit.INSTANCE;
   }
}
