/*
 * Keyboard-action callback for a time picker. When invoked with a KeyboardActionHandler, it reads
 * a minute from MinutePickerCompanion.Companion.getMinute_yecRtBI, passes it to
 * pickerState.setSelection_6_8s6DQ and returns Unit. Both variant branches run the same steps.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.foundation.text.input.KeyboardActionHandler;
import androidx.compose.material3.TimePickerState;

public final class MinuteSelectionCallback implements Function1 {
   public final int variant;
   public final TimePickerState pickerState;

   public MinuteSelectionCallback(TimePickerState pickerState, int variant) {
      this.variant = variant;
      this.pickerState = pickerState;
   }

   @Override
   public final Object invoke(Object arg) {
      switch(this.variant) {
      case 0:
         // The cast throws ClassCastException for any other argument type; the handler itself is
         // not used further.
         arg = (KeyboardActionHandler)arg;
         int minute = MinutePickerCompanion.Companion.getMinute_yecRtBI();
         this.pickerState.setSelection_6_8s6DQ(minute);
         return Unit.INSTANCE;
      default:
         arg = (KeyboardActionHandler)arg;
         int defaultMinute = MinutePickerCompanion.Companion.getMinute_yecRtBI();
         this.pickerState.setSelection_6_8s6DQ(defaultMinute);
         return Unit.INSTANCE;
      }
   }
}
