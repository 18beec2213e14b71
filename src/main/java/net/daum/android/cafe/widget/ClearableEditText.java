/*
 * Wraps a child EditText declared in XML and located by the edit_id attribute, and adds an
 * ImageButton on the right that empties it. The button is created in onFinishInflate and stays
 * hidden until afterTextChanged sees text. Clicking it clears the field and then calls any custom
 * listener. Sizes and margins arrive as dp values and are converted to pixels at inflate time. The
 * delegating methods use editText, so they only work after inflation has finished.
 */
package net.daum.android.cafe.widget;

import net.daum.android.cafe.R;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import net.daum.android.cafe.util.UIUtil;

/**
 * 텍스트가 입력도었을 때만 클리어 버튼이 등장하는 에딧텍스트 위젯.
 */
public class ClearableEditText extends RelativeLayout implements View.OnClickListener, TextWatcher {

    /**
     * Replaced only when the cancelicon attribute resolves to a positive resource id.
     */
    public int clearIconResId = R.drawable.ic_32_remove;
    /**
     * Stays 0 unless edit_id gives a positive id.
     */
    public int editIdResId;
    /**
     * These five layout values are in dp. They stay 0 when no attributes are passed, because the
     * defaults are applied only inside the attrs branch.
     */
    public float buttonTopMargin;
    public int buttonSize;
    public float buttonRightMargin;
    public float editLeftMargin;
    public float editRightMargin;

    public EditText editText;
    public ImageButton clearButton;
    /**
     * Optional. It is called after the text is cleared and receives the clear button as its
     * argument.
     */
    public OnClickListener customClearClickListener;

    public ClearableEditText(Context context) {
        this(context, null);
    }

    public ClearableEditText(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ClearableEditText(Context context, AttributeSet attrs, int defaultStyle) {
        super(context, attrs, defaultStyle);

        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ClearableEditText);

            int clearIconResId = typedArray.getResourceId(R.styleable.ClearableEditText_cancelicon, -1);
            if (clearIconResId > 0) {
                this.clearIconResId = clearIconResId;
            }
            int editIdResId = typedArray.getResourceId(R.styleable.ClearableEditText_edit_id, -1);
            if (editIdResId > 0) {
                this.editIdResId = editIdResId;
            }
            // Defaults in dp: no top gap, a 22dp button set 6dp from the right, and text padding
            // of 14dp on the left and 8dp on the right.
            buttonTopMargin = typedArray.getFloat(R.styleable.ClearableEditText_btntop, 0.0f);
            buttonSize = typedArray.getInteger(R.styleable.ClearableEditText_btnsize, 22);
            buttonRightMargin = typedArray.getFloat(R.styleable.ClearableEditText_rightmargin, 6.0f);
            editLeftMargin = typedArray.getFloat(R.styleable.ClearableEditText_edit_leftmargin, 14.0f);
            editRightMargin = typedArray.getFloat(R.styleable.ClearableEditText_edit_rightmargin, 8.0f);

            typedArray.recycle();
        }
    }

    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();

        // The button is not built in the layout editor preview, so editText and clearButton stay
        // null there.
        if (isInEditMode()) {
            return;
        }

        Context context = getContext();

        // Converted once here, so changing the dp fields afterward has no effect on the layout.
        int buttonTopMarginDP = UIUtil.convertDipToPx(getContext(), buttonTopMargin);
        int buttonLengthDP = UIUtil.convertDipToPx(getContext(), buttonSize);
        clearButton = new ImageButton(context);
        clearButton.setId(R.id.button_clear_edittext);
        clearButton.setImageResource(clearIconResId);
        clearButton.setBackgroundColor(0x00FFFFFF);
        clearButton.setVisibility(View.GONE);
        clearButton.setOnClickListener(this);
        clearButton.setPadding(0, buttonTopMarginDP, 0, 0);
        clearButton.setContentDescription(context.getString(R.string.acc_delete_input_text));
        // The box is taller than it is wide by the top gap, and that gap is applied as top
        // padding, pushing the icon down. For example, a 22dp size with a 4dp gap gives a 22x26dp
        // box.
        LayoutParams layoutParams = new LayoutParams(buttonLengthDP, buttonLengthDP + buttonTopMarginDP);
        layoutParams.addRule(ALIGN_PARENT_RIGHT);
        layoutParams.rightMargin = UIUtil.convertDipToPx(getContext(), buttonRightMargin);
        addView(clearButton, layoutParams);

        // The child is already inflated at this point. Its existing RelativeLayout params are
        // reused and only gain a left-align rule.
        editText = findViewById(editIdResId);
        editText.addTextChangedListener(this);
        LayoutParams editLayoutParams = (LayoutParams) editText.getLayoutParams();
        editLayoutParams.addRule(ALIGN_PARENT_LEFT);
        // The right padding reserves the button width plus the right margin, so text never runs
        // under the button. With the defaults that is 8dp + 22dp = 30dp.
        editText.setPadding(
                UIUtil.convertDipToPx(getContext(), editLeftMargin), 0,
                UIUtil.convertDipToPx(getContext(), editRightMargin) + buttonLengthDP, 0
        );
        editText.setLayoutParams(editLayoutParams);
    }

    @Override
    public void onClick(View view) {
        // Setting empty text fires afterTextChanged, which hides the button again before the
        // custom listener runs.
        editText.setText("");

        if (customClearClickListener != null) {
            customClearClickListener.onClick(view);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Reads editText rather than s. This watcher is registered only on editText in
        // onFinishInflate, so both hold the same content.
        String text = editText.getText().toString();
        int textLength = text.length();

        if (textLength > 0) {
            clearButton.setVisibility(View.VISIBLE);
        } else {
            clearButton.setVisibility(View.GONE);
        }
    }

    public EditText getEditText() {
        return editText;
    }

    public void setCustomClearButtonClickListener(OnClickListener listener) {
        this.customClearClickListener = listener;
    }

    public void setTextHint(String text) {
        editText.setHint(text);
    }

    /**
     * Adds the watcher to the inner EditText; the widget's own visibility watcher stays registered
     * alongside it.
     */
    public void addTextChangedListener(TextWatcher textWatcher) {
        editText.addTextChangedListener(textWatcher);
    }

    public void setOnEditorActionListener(TextView.OnEditorActionListener listener) {
        editText.setOnEditorActionListener(listener);
    }

    public void setPrivateImeOptions(String text) {
        editText.setPrivateImeOptions(text);
    }

    public void requestFocusFromTouchEditText() {
        editText.requestFocusFromTouch();
    }

    public void requestFocusEditText() {
        editText.requestFocus();
    }

    public void setText(CharSequence text) {
        editText.setText(text);
    }

    public Editable getText() {
        return editText.getText();
    }

    public void setFocusableInTouchModeEditText(boolean state) {
        editText.setFocusableInTouchMode(state);
    }
}
