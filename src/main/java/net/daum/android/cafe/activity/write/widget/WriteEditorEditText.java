/*
 * Provides an EditText that acts as its own focus and touch listener. Focus changes go to an
 * optional OnEditTextCallback, and a touch-up requests focus and returns false so the default
 * touch handling still runs.
 */
package net.daum.android.cafe.activity.write.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

public class WriteEditorEditText extends EditText implements View.OnTouchListener, View.OnFocusChangeListener {

    private OnEditTextCallback listener;

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (listener != null) {
            listener.onEditTextFocusChanged(this, hasFocus);
        }
    }

    public WriteEditorEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    public WriteEditorEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public WriteEditorEditText(Context context) {
        super(context);
        init();
    }

    /**
     * Registering this view as its own listeners means a later set call by other code would
     * replace them.
     */
    public void init() {
        setOnFocusChangeListener(this);
        setOnTouchListener(this);
    }

    public interface OnEditTextCallback {
        void onEditTextFocusChanged(EditText editText, boolean hasFocus);
    }

    public String getContent() {
        return getText().toString();
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Masking drops the pointer index bits so the action compares directly with ACTION_UP.
        switch (event.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_UP:
                requestFocus();
                break;
        }
        // False lets the EditText handle the touch normally, including placing the caret.
        return false;
    }

    public void setOnEditTextCallback(OnEditTextCallback l) {
        listener = l;
    }
}
