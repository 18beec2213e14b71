/*
 * Wraps one WriteEditorEditText inflated from a layout and keeps it in step with a WritableContent
 * model. initWritable must be called first: it stores the model, shows its text with line breaks
 * kept and the caret at the end, and keeps the callback if it is an OnContentLayoutCallback.
 * getWritableData copies the current text back into that model. A backspace with the caret at the
 * start is always consumed, and on empty text it asks the callback to remove this block. Every
 * text change is also passed to the callback.
 */
package net.daum.android.cafe.activity.write.widget;

import android.content.Context;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import net.daum.android.cafe.R;
import net.daum.android.cafe.activity.write.listener.OnWritableLayoutCallback;
import net.daum.android.cafe.activity.write.manager.WriteArticleHelper;
import net.daum.android.cafe.model.write.WritableContent;
import net.daum.android.cafe.model.write.WritableData;
import net.daum.android.cafe.util.CafeStringUtil;

public class WriteEditorContentLayout extends RelativeLayout implements Writable, TextWatcher {

    private WriteEditorEditText content;

    /**
     * Set only when initWritable gets an OnContentLayoutCallback; stays null otherwise, and each
     * callback call checks for null.
     */
    private OnContentLayoutCallback listener;

    private WritableContent writableContent;

    public WriteEditorContentLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initViews(context);
        attachHint(context);
    }

    public WriteEditorContentLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
        attachHint(context);
    }

    /**
     * Unlike the other two constructors, this one sets no hint.
     */
    public WriteEditorContentLayout(Context context) {
        super(context);
        initViews(context);
    }

    private void initViews(Context context) {
        bindViews(context);
        setupViews();
    }

    private void bindViews(Context context) {
        // Passing attachToRoot true makes the inflated views children of this layout.
        LayoutInflater.from(context).inflate(R.layout.view_write_editor_content, this, true);
        content = (WriteEditorEditText) findViewById(R.id.view_write_editor_content);
    }

    private void setupViews() {
        content.addTextChangedListener(this);
        content.setOnKeyListener(new OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only the key-down of delete is handled; the key-up and other keys go to normal
                // handling.
                if (keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN) {
                    // Returning false lets the EditText delete normally when the caret is not at
                    // the start.
                    if (content.getSelectionStart() != 0) {
                        return false;
                    }
                    String text = content.getText().toString();
                    if ((text == null || text.length() == 0) && listener != null) {
                        listener.onContentLayoutRemove(WriteEditorContentLayout.this);
                    }

                    // A backspace at the start is consumed even on non-empty text, so nothing else
                    // handles it.
                    return true;
                }

                return false;
            }
        });
    }

    private void attachHint(Context context) {
        content.setHint(R.string.WriteFragment_content_edit_hint_short);
    }

    public EditText getContentEditText() {
        return content;
    }

    @Override
    public WritableData getWritableData() {
        // Copies the current text into the same model instance on every call; throws if
        // initWritable has not run.
        writableContent.setContent(content.getText().toString());
        return writableContent;
    }

    @Override
    public void initWritable(WritableData writableContent, OnWritableLayoutCallback listener) {
        // The data must be a WritableContent, or the cast throws.
        this.writableContent = (WritableContent) writableContent;
        String content = this.writableContent.getContent();
        if (CafeStringUtil.isNotEmpty(content)) {
            // Line breaks become tags first because Html.fromHtml treats raw newlines as
            // whitespace.
            content = WriteArticleHelper.replaceNewLineCharToTag(content);
            this.content.setText(Html.fromHtml(content));
            if (this.content.length() > 0) {
                // Places the caret after the last character.
                this.content.setSelection(this.content.length());
            }
        }
        // Any other callback type is ignored and the previous listener is kept.
        if (listener instanceof OnContentLayoutCallback) {
            this.listener = (OnContentLayoutCallback) listener;
            this.content.setOnEditTextCallback(this.listener);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    /**
     * Forwards every text change to the callback with the EditText itself.
     */
    @Override
    public void afterTextChanged(Editable s) {
        if (listener != null) {
            listener.afterTextChanged(content);
        }
    }

    /**
     * Callback for a content block: removal on backspace in an empty block, text changes, and the
     * focus events passed on to the EditText.
     */
    public interface OnContentLayoutCallback extends WriteEditorEditText.OnEditTextCallback, OnWritableLayoutCallback {
        void onContentLayoutRemove(WriteEditorContentLayout view);

        void afterTextChanged(EditText editText);
    }
}
