package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import java.util.function.Consumer;

/**
 * Warns past the limit as {@link MaxLengthTextWatcher} does, and hands every new length of the text to the
 * caller (e.g. to show a "count / max" label).
 */
public final class LimitCountWatcher implements TextWatcher {
    public final MaxLengthTextWatcher limitWatcher;
    public final Consumer<Integer> countConsumer;

    public LimitCountWatcher(EditText editText, int maxLength, Consumer<Integer> countConsumer) {
        this.limitWatcher = new MaxLengthTextWatcher(editText, maxLength);
        this.countConsumer = countConsumer;
    }

    @Override // android.text.TextWatcher
    public void afterTextChanged(Editable editable) {
        limitWatcher.afterTextChanged(editable);
        if (countConsumer != null) {
            countConsumer.accept(editable.length());
        }
    }

    @Override // android.text.TextWatcher
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override // android.text.TextWatcher
    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }
}
