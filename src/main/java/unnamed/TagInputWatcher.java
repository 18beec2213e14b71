package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Keeps the tag input at most LIMIT_TAG_TEXT_LENGTH characters: longer text (typed or pasted) is
 * cut back and the cursor moves to its end.
 */
public final class TagInputWatcher implements TextWatcher {
    public static final int LIMIT_TAG_TEXT_LENGTH = 20;
    public final TagEditManager manager;

    public TagInputWatcher(TagEditManager manager) {
        this.manager = manager;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (s.length() > LIMIT_TAG_TEXT_LENGTH) {
            manager.inputField.setText(s.subSequence(0, LIMIT_TAG_TEXT_LENGTH));
            manager.inputField.setSelection(LIMIT_TAG_TEXT_LENGTH);
        }
    }
}
