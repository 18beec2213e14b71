/*
 * After each edit, limits the host's EditText by byte length and shows a length of the result in
 * the host's length view.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

public final class LengthTextWatcher implements TextWatcher {
  @Override
  public void beforeTextChanged(CharSequence s, int start, int count, int after) {
  }

  @Override
  public void onTextChanged(CharSequence s, int start, int before, int count) {
  }

  @Override
  public void afterTextChanged(Editable s) {
    // Limiting runs first, so the count shown below is taken from the already trimmed text.
    CafeTextUtils.limitEditTextByByteLength(holder.editText, 34);
    int count = CafeTextUtils.lengthBaseKorean(holder.editText.getEditableText()
        .toString());
    holder.lengthView.setText(Integer.toString(count));
  }

  public LengthTextWatcher(TextHost _this) {
    this.holder = _this;
  }

  public final TextHost holder;
}
