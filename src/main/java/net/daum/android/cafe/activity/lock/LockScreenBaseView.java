/*
 * Base for the four-box PIN entry views, bound to views looked up from the activity's layout.
 * Digits enter through addKey, which fills the first empty box, and deleteKey empties the last
 * filled one. getInputPassword joins the boxes in order. Each box renders as a single image
 * placeholder and gets an accessibility description that depends on its position and whether it is
 * filled. Only the fourth box carries the supplied TextWatcher, so the watcher sees a change when
 * the last digit is typed or removed.
 */
package net.daum.android.cafe.activity.lock;

import android.content.res.Resources;
import android.os.Handler;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextWatcher;
import android.text.method.PasswordTransformationMethod;
import android.text.style.ImageSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import net.daum.android.cafe.R;
import net.daum.android.cafe.util.CafeStringUtil;

public class LockScreenBaseView {
	/**
	 * Accessibility labels per box index 0 to 3, for the empty state; descriptionStateFill holds
	 * the filled-state labels at the same indices.
	 */
	private String[] descriptionStateEmpty = new String[4];
	private String[] descriptionStateFill = new String[4];

	/**
	 * Order matters: activity must be set before createDescriptionArray reads its resources, and
	 * the arrays must exist before initView, because initView's clearEditText looks up
	 * descriptions from them. initView is overridable, so a subclass's version also runs here,
	 * before that subclass's constructor body.
	 */
	public LockScreenBaseView(LockScreenActivity activity, TextWatcher textWatcher) {
		this.activity = activity;
		createDescriptionArray();
		initView();
		initPasswordView();
		setTextWatcher(textWatcher);
	}

	private void createDescriptionArray() {
		final Resources resources = activity.getResources();
		descriptionStateEmpty[0] = resources.getString(R.string.RestMember_desc_inputbox_1);
		descriptionStateEmpty[1] = resources.getString(R.string.RestMember_desc_inputbox_2);
		descriptionStateEmpty[2] = resources.getString(R.string.RestMember_desc_inputbox_3);
		descriptionStateEmpty[3] = resources.getString(R.string.RestMember_desc_inputbox_4);

		descriptionStateFill[0] = resources.getString(R.string.RestMember_desc_filled_input_1);
		descriptionStateFill[1] = resources.getString(R.string.RestMember_desc_filled_input_2);
		descriptionStateFill[2] = resources.getString(R.string.RestMember_desc_filled_input_3);
		descriptionStateFill[3] = resources.getString(R.string.RestMember_desc_filled_input_4);
	}

	protected LockScreenActivity activity;
	protected TextView titleTextView;
	protected TextView descTextView;

	protected EditText firstPwCharEditText;
	protected EditText secondPwCharEditText;
	protected EditText thirdPwCharEditText;
	protected EditText fourthPwCharEditText;

	/**
	 * Created during field initialisation, so it binds to the Looper of the thread that constructs
	 * the view; runnables posted by subclasses run there later, not inline.
	 */
	protected Handler handler = new Handler();

	protected void initView() {
		titleTextView = (TextView)activity.findViewById(R.id.activity_lock_screen_text_title);
		descTextView = (TextView)activity.findViewById(R.id.activity_lock_screen_text_desc);
		firstPwCharEditText = (EditText)activity.findViewById(R.id.activity_lock_screen_edit_pw_first);
		secondPwCharEditText = (EditText)activity.findViewById(R.id.activity_lock_screen_edit_pw_second);
		thirdPwCharEditText = (EditText)activity.findViewById(R.id.activity_lock_screen_edit_pw_three);
		fourthPwCharEditText = (EditText)activity.findViewById(R.id.activity_lock_screen_edit_pw_fourth);

		// Starts every box empty with its empty-state description, so the first addKey lands in
		// the first box.
		clearEditText();
	}

	/**
	 * Each box gets its own transformation instance; focus starts on the first box.
	 */
	private void initPasswordView() {
		firstPwCharEditText.setTransformationMethod(new MyPasswordTransformationMethod());
		secondPwCharEditText.setTransformationMethod(new MyPasswordTransformationMethod());
		thirdPwCharEditText.setTransformationMethod(new MyPasswordTransformationMethod());
		fourthPwCharEditText.setTransformationMethod(new MyPasswordTransformationMethod());
		firstPwCharEditText.requestFocus();
	}

	private void setTextWatcher(TextWatcher textWatcher) {
		fourthPwCharEditText.addTextChangedListener(textWatcher);
	}

	/**
	 * Ignores the actual text and always returns one character covered by an ImageSpan, so every
	 * box shows the same circle icon whatever its content.
	 */
	public class MyPasswordTransformationMethod extends PasswordTransformationMethod {
		@Override
		public CharSequence getTransformation(CharSequence s, View view) {
			return getMaskChar();
		}

		/**
		 * The "i" exists only to give the span one character to cover; the span runs over range 0
		 * to 1.
		 */
		private SpannableStringBuilder getMaskChar() {
			SpannableStringBuilder result = new SpannableStringBuilder();
			ImageSpan imageSpan = new ImageSpan(activity, R.drawable.ico_24_ico_24_point_circle, ImageSpan.ALIGN_BOTTOM);
			result.append("i");
			result.setSpan(imageSpan, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
			return result;
		}
	}

	/**
	 * A null box is skipped. The description is picked before the text is set, from the box's
	 * position and isUnMask.
	 */
	private void setPasswordKey(EditText editText, String key, boolean isUnMask) {
		if (editText == null)
			return;
		String contentDescription;
		contentDescription = getDescriptionFromPosition(editText, isUnMask);
		editText.setText(key);
		editText.setContentDescription(contentDescription);
	}

	/**
	 * Matches the box by reference against the four fields. A box that is none of them yields an
	 * empty description. For example, the third box with isUnMask true gives
	 * descriptionStateFill[2].
	 */
	private String getDescriptionFromPosition(EditText editText, boolean isUnMask) {
		int position;
		if (firstPwCharEditText == editText) {
			position = 0;
		} else if (secondPwCharEditText == editText) {
			position = 1;
		} else if (thirdPwCharEditText == editText) {
			position = 2;
		} else if (fourthPwCharEditText == editText) {
			position = 3;
		} else {
			return "";
		}

		return isUnMask ? descriptionStateFill[position] : descriptionStateEmpty[position];

	}

	/**
	 * Puts the key into the first empty box among the first three. When those three are full, it
	 * always writes into the fourth, replacing any digit already there. For example, with boxes
	 * "1", "2", "", "" the key goes into the third box.
	 */
	protected void addKey(String key) {
		String firstPw = firstPwCharEditText.getText().toString();
		String secondPw = secondPwCharEditText.getText().toString();
		String thirdPw = thirdPwCharEditText.getText().toString();

		if (CafeStringUtil.isNotEmpty(firstPw)) {
			if (CafeStringUtil.isNotEmpty(secondPw)) {
				if (CafeStringUtil.isNotEmpty(thirdPw)) {
					setPasswordKey(fourthPwCharEditText, key, true);
				} else {
					setPasswordKey(thirdPwCharEditText, key, true);
				}
			} else {
				setPasswordKey(secondPwCharEditText, key, true);
			}
		} else {
			setPasswordKey(firstPwCharEditText, key, true);
		}
	}

	/**
	 * Empties the last filled box, checking from the fourth back to the first. When all four are
	 * empty, nothing changes.
	 */
	protected void deleteKey() {
		String firstPw = firstPwCharEditText.getText().toString();
		String secondPw = secondPwCharEditText.getText().toString();
		String thirdPw = thirdPwCharEditText.getText().toString();

		String fourthPw = fourthPwCharEditText.getText().toString();

		if (CafeStringUtil.isNotEmpty(fourthPw)) {
			setPasswordKey(fourthPwCharEditText, "", false);
		} else if (CafeStringUtil.isNotEmpty(thirdPw)) {
			setPasswordKey(thirdPwCharEditText, "", false);
		} else if (CafeStringUtil.isNotEmpty(secondPw)) {
			setPasswordKey(secondPwCharEditText, "", false);
		} else if (CafeStringUtil.isNotEmpty(firstPw)) {
			setPasswordKey(firstPwCharEditText, "", false);
		}
	}

	protected void showDescTextView(int resId) {
		descTextView.setText(resId);
	}

	/**
	 * Also restores each box's empty-state description.
	 */
	protected void clearEditText() {
		setPasswordKey(firstPwCharEditText, "", false);
		setPasswordKey(secondPwCharEditText, "", false);
		setPasswordKey(thirdPwCharEditText, "", false);
		setPasswordKey(fourthPwCharEditText, "", false);

	}

	/**
	 * Joins the boxes in order, so a partial entry gives a shorter string; boxes "1", "2", "3", ""
	 * give "123".
	 */
	protected String getInputPassword() {
		return firstPwCharEditText.getText().toString() + secondPwCharEditText.getText().toString()
			+ thirdPwCharEditText.getText().toString() + fourthPwCharEditText.getText().toString();
	}

}
