/*
 * Edit field of a memo text block that reports its focus changes to one EditTextFocusListener and
 * takes focus when a touch ends. Each constructor registers the view as its own touch and focus
 * listener.
 */
package net.daum.android.cafe.activity.write.memo.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import unnamed.EditTextFocusListener;

public class WriteEditorEditText extends AppCompatEditText implements View.OnTouchListener,
		View.OnFocusChangeListener {

	public EditTextFocusListener editCallback;

	public WriteEditorEditText(Context context) {
		super(context);
		init();
	}

	public WriteEditorEditText(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init();
	}

	public WriteEditorEditText(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	public String getContent() {
		return getText().toString();
	}

	public void init() {
		setOnFocusChangeListener(this);
		setOnTouchListener(this);
	}

	/**
	 * Returns false so the normal EditText touch handling, such as cursor placement, still runs
	 * after focus is requested.
	 */
	public boolean onTouch(View v, MotionEvent event) {
		switch (event.getAction() & MotionEvent.ACTION_MASK) {
			case MotionEvent.ACTION_UP:
				this.requestFocus();
				break;
		}
		return false;
	}

	public void setOnEditTextCallback(EditTextFocusListener editCallback) {
		this.editCallback = editCallback;
	}

	public void onFocusChange(View v, boolean hasFocus) {
		// Focus changes before setOnEditTextCallback are not reported.
		if (editCallback != null) {
			editCallback.onEditTextFocusChanged(this, hasFocus);
		}
	}

}
