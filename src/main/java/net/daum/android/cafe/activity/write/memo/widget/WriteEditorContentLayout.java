/*
 * Wraps one WriteEditorEditText as a text block of the memo editor and binds it to a
 * WritableContent. initWritable loads the stored content into the field and takes the editing
 * callback from the context. getWritableData writes the current text back into that same object
 * before returning it, and text edits are reported to the callback through the TextWatcher
 * methods.
 */
package net.daum.android.cafe.activity.write.memo.widget;

import android.content.Context;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.EditText;
import android.widget.RelativeLayout;

import net.daum.android.cafe.model.write.WritableContent;
import net.daum.android.cafe.model.write.WritableData;

import unnamed.CafeTextUtils;
import unnamed.ContentEditCallback;
import net.daum.android.cafe.R;
import unnamed.LayoutKeyListener;
import unnamed.Writable;
import unnamed.WritableContext;
import unnamed.WriteArticleUtils;

public class WriteEditorContentLayout extends RelativeLayout implements Writable, TextWatcher {
    public static final int DEFAULT_FLAGS = 0;

    public WriteEditorEditText editText;

    public ContentEditCallback editCallback;
    public WritableContent writableContent;

    /**
     * Built this way, in code, the layout gets no hint, unlike with the two constructors that take
     * attributes.
     */
    public WriteEditorContentLayout(Context context) {
        super(context);
        initViews(context);
    }

    public WriteEditorContentLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
        editText.setHint(R.string.WriteFragment_content_edit_hint_short);
    }

    public WriteEditorContentLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
        editText.setHint(R.string.WriteFragment_content_edit_hint_short);
    }

    /**
     * Inflating with attachToRoot true makes the layout's views children of this layout before the
     * EditText is looked up and wired.
     */
    public final void initViews(Context context) {
        LayoutInflater.from(context).inflate(R.layout.view_write_editor_content, this, true);

        editText = findViewById(R.id.view_write_editor_content);

        editText.addTextChangedListener(this);
        editText.setOnKeyListener(new LayoutKeyListener(this, 1));
    }


    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Nothing is reported until initWritable has received a ContentEditCallback context.
        if (editCallback != null) {
            editCallback.afterTextChanged(editText);
        }
    }

    public EditText getContentEditText() {
        return editText;
    }

    @Override
    public WritableData getWritableData() {
        // Needs initWritable to have run, since writableContent is null before it; the object
        // returned is the one given there, now holding the field's text.
        writableContent.setContent(editText.getText().toString());
        return writableContent;
    }

    @Override
    public void initWritable(WritableData writable, WritableContext writableContext) {
        writableContent = (WritableContent) writable;

        String content = writableContent.getContent();
        // Empty content leaves the field untouched; other content is converted by
        // replaceNewLineCharToTag and parsed as HTML, so the field holds styled text rather than
        // markup.
        if (CafeTextUtils.isNotEmpty(content)) {
            String convertContent = WriteArticleUtils.replaceNewLineCharToTag(content);
            editText.setText(Html.fromHtml(convertContent));
            if (editText.length() > 0) {
                // Places the cursor after the last character, and only when there is text.
                editText.setSelection(editText.length());
            }
        }

        // A null or other context keeps any callback set earlier, so re-initialising with null
        // does not lose it; the same object also becomes the EditText's focus listener.
        if (writableContext instanceof ContentEditCallback) {
            editCallback = (ContentEditCallback) writableContext;
            editText.setOnEditTextCallback(editCallback);
        }
    }


}
