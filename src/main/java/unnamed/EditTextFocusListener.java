/*
 * Callback that receives an EditText and a boolean when its focus changes.
 */
package unnamed;

import android.widget.EditText;

public interface EditTextFocusListener {
    void onEditTextFocusChanged(EditText editText, boolean z);
}
