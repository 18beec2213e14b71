package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import net.daum.android.cafe.R;
import net.daum.android.cafe.widget.commentwriter.CommentWriterView;

/**
 * After each change of the comment text: the hint size follows whether the box is empty, and the
 * submit button and state text follow whether there is anything to send.
 */
public final class CommentWriterTextWatcher implements TextWatcher {
    public final CommentWriterView view;

    public CommentWriterTextWatcher(CommentWriterView view) {
        this.view = view;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        String input = editable == null ? "" : editable.toString();
        EditTextHintKt.applyHintTextSize(view.contentEdit, input, R.string.CommentWriter_edit_hint, 14.0f);
        // updateSubmitState reads the attachment view, which exists only after setDefaultState.
        if (view.attachView == null) {
            view.setSubmitEnabled(!input.isEmpty());
            return;
        }
        view.updateSubmitState();
        view.updateStateText();
    }
}
