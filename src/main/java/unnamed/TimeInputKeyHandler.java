/*
 * Inspects each key event of a time input field, may move the picker's selection, and never
 * reports the event as handled. The text state is read from stateHolder through a TimePickerKt
 * accessor, while fieldState holds the TimePickerState whose selection changes.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function1;

import android.view.KeyEvent;

import androidx.compose.material3.TimePickerKt;
import androidx.compose.ui.text.TextRange;
import androidx.compose.material3.TimePickerState;

public final class TimeInputKeyHandler implements Function1  {

  public final TimePickerState fieldState;
  public final MutableState stateHolder;

  public TimeInputKeyHandler(TimePickerState timeState, MutableState fieldState) {
    this.fieldState = timeState;
    this.stateHolder = fieldState;
  }

  public final Boolean invoke_ZmokQxo(KeyEvent keyEvent) {
    int utf16CodePoint = (int) KeyEventKt.getUtf16CodePoint_ZmokQxo(keyEvent);
    // a digit typed while the two-digit field is full moves the selection to the minute field
    if (48 <= utf16CodePoint) {
      if (utf16CodePoint < 58) {
        if (TextRange.getStart_impl(TimePickerKt._access$TimeInputImpl$lambda$18(this.stateHolder).getSelection_d9O1mEE()) == 2 && TimePickerKt._access$TimeInputImpl$lambda$18(this.stateHolder).getText().length() == 2) {
          this.fieldState.setSelection_6_8s6DQ(TimeConstants.Companion.getMinute_yecRtBI());
        }
      }
    }
    return Boolean.FALSE;
  }

  @Override
  public Object invoke(Object obj) {
    KeyEvent unbox_impl = ((KeyEventWrapper) obj).unbox_impl();
    return invoke_ZmokQxo(unbox_impl);
  }
}
