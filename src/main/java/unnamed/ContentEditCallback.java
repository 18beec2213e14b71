package unnamed;

import android.widget.EditText;

import net.daum.android.cafe.activity.write.memo.widget.WriteEditorContentLayout;

/**
 * Callbacks of a text block of the memo editor (WriteEditorContentLayout): its text changed, or
 * backspace in the empty block asks to remove it. WriteEditorPresenter implements it.
 */
public interface ContentEditCallback extends EditTextFocusListener, WritableContext {
    void afterTextChanged(EditText editText);

    void onContentLayoutRemove(WriteEditorContentLayout layout);
}
