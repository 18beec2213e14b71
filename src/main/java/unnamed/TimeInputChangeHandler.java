/*
 * Handles a new value typed into a time input field. The handler reads the field's previous value
 * from the shared MutableState, picks the upper bound for that field, and passes everything to
 * TimePickerKt's change routine along with a StateWriteAction over the same MutableState. The
 * variant fixed at construction decides whether the hour or the minute field is processed.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import androidx.compose.material3.TimePickerKt;
import androidx.compose.material3.TimePickerState;

public final class TimeInputChangeHandler implements Function1 {
   // 0 handles the hour field, anything else the minute field
   public final int variant;
   public final TimePickerState state;
   public final TimeInputCallback onValueChange;
   public final MutableState stateHolder;

   public TimeInputChangeHandler(TimePickerState state, TimeInputCallback onValueChange, MutableState stateHolder, int variant) {
      this.variant = variant;
      this.state = state;
      this.onValueChange = onValueChange;
      this.stateHolder = stateHolder;
   }

   @Override
   public final Object invoke(Object p0) {
      int variant = this.variant;
      MutableState stateHolder = this.stateHolder;
      TimeInputCallback onValueChange = this.onValueChange;
      switch (variant) {
         case 0:
            var companion = TimeConstants.Companion;
            int selection = companion.getHour_yecRtBI();
            var previousValue = TimePickerKt._access$TimeInputImpl$lambda$18(stateHolder);
            TimePickerState state = this.state;
            int maxValue;
            // The hour bound depends on the mode: 23 in 24-hour mode, otherwise 12.
            if (state.is24hour()) {
               maxValue = 23;
            } else {
               maxValue = 12;
            }

            var newValue = (TimeInputValue) p0;
            var writeAction = new StateWriteAction(stateHolder, 18);
            TimePickerKt._access$timeInputOnChange__K77t_0(selection, state, newValue, previousValue, maxValue, onValueChange, writeAction);
            // Unit is returned because Function1 must produce a value.
            return Unit.INSTANCE;
         default:
            companion = TimeConstants.Companion;
            selection = companion.getMinute_yecRtBI();
            previousValue = TimePickerKt._access$TimeInputImpl$lambda$22(stateHolder);
            writeAction = new StateWriteAction(stateHolder, 19);
            // Minutes always cap at 59 whatever the 24-hour mode, and the state is passed from the
            // field directly.
            TimePickerKt._access$timeInputOnChange__K77t_0(selection, this.state, (TimeInputValue) p0, previousValue, 59, onValueChange, writeAction);
            return Unit.INSTANCE;
      }
   }
}
