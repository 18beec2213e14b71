/*
 * Text watcher that enforces a soft length limit on an EditText. After each edit it colours the
 * text red while the text is over the limit and black otherwise, and it shows a toast only when
 * the length first crosses the limit.
 */
package unnamed;

import net.daum.android.cafe.R;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.Toast;

public final class MaxLengthTextWatcher implements TextWatcher {
    public int before;
    public final EditText editText;
    public final int maxLength;

    public MaxLengthTextWatcher(EditText editText, int maxLength) {
        this.editText = editText;
        this.maxLength = maxLength;
        this.before = 0;
    }

    @Override // android.text.TextWatcher
    public void afterTextChanged(Editable editable) {
        EditText editText = this.editText;
        Context context = editText.getContext();
        if (context != null) {
            int length = editable.length();
            // The before field holds the previous length, so the toast fires only on the crossing:
            // with maxLength 10, going from 10 to 11 shows it, but going from 11 to 12 does not.
            if (this.before <= this.maxLength && length > this.maxLength) {
                Toast.makeText(context, CafeTextUtils.getTemplateMessage(context, R.string.common_text_limit_over, String.valueOf(this.maxLength)), Toast.LENGTH_SHORT).show();
            }
            editText.setTextColor(context.getResources().getColor(length > this.maxLength ? R.color.input_focused_red : R.color.input_focused_black));
            this.before = length;
        }
    }

    @Override // android.text.TextWatcher
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override // android.text.TextWatcher
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }
}
