/*
 * Builds a scrolling form for a chat room's title, join grade, member cap and optional password,
 * and reports whether its input is acceptable. The constructors inflate the layout and wire the
 * listeners. The title and password watchers, the privacy radio group and the title setter all
 * lead into checkValid, which recomputes validity and pushes it to the registered listener.
 * Spinner picks update joinLevel and maxUserCnt through onItemSelected, and the radio group keeps
 * isPrivate and the password row in step. setCafeRoleInfo must run before the grade spinner does
 * anything, because only it attaches the grade adapter.
 */
package net.daum.android.cafe.legacychat.widget;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import net.daum.android.cafe.R;
import net.daum.android.cafe.legacychat.adapter.CountPopupListAdapter;
import net.daum.android.cafe.legacychat.adapter.GradePopupListAdapter;
import net.daum.android.cafe.model.CafeRoleInfo;
import net.daum.android.cafe.util.CafeStringUtil;
import net.daum.android.cafe.util.UIUtil;

/**
 * Acts as its own listener for clicks, spinner selection, radio changes and focus, and tells the
 * sources apart by view id or tag.
 */
public class ChatRoomInfoForm extends ScrollView implements View.OnClickListener, AdapterView.OnItemSelectedListener, RadioGroup.OnCheckedChangeListener, View.OnFocusChangeListener {
	/**
	 * Title cap measured with CafeStringUtil.getLength; setTitle cuts longer titles to it and
	 * checkValid rejects anything above it.
	 */
	private static final int MAX_TITLE_BYTE_LENGTH = 40;
	/**
	 * Used only as the denominator of the counter text, e.g. "7/20"; no check uses it.
	 */
	private static final int MAX_TITLE_KOREAN_LENGTH = 20;

	private TextView titleCount;
	private EditText titleText;
	private ImageButton titleInputCloseBtn;
	private Spinner gradeSelect;
	private GradePopupListAdapter gradeListAdapter;
	private Spinner countSelect;
	private CountPopupListAdapter countListAdapter;
	private RadioGroup radioPrivate;
	private EditText passwordText;
	private ImageButton passwordInputCloseBtn;
	/**
	 * Default join level code until onItemSelected or setJoinLevel replaces it; getJoinLevel
	 * returns it unchanged.
	 */
	private String joinLevel = "22";
	/**
	 * Default member cap until the count spinner's selection or setMaxUserCnt replaces it.
	 */
	private int maxUserCnt = 10;
	/**
	 * Mirrors the privacy radio group; only onCheckedChanged writes it, and the password check in
	 * checkValid depends on it.
	 */
	private boolean isPrivate = false;
	/**
	 * Receives each checkValid result; while it is null, results are only stored in isValid.
	 */
	private OnChatRoomInfoFormValidationChangeListener listener;
	private boolean isValid = false;

	public ChatRoomInfoForm(Context context) {
		super(context);
		init(context);
	}

	public ChatRoomInfoForm(Context context, AttributeSet attr) {
		super(context, attr);
		init(context);
	}

	public ChatRoomInfoForm(Context context, AttributeSet attr, int defStyle) {
		super(context, attr, defStyle);
		init(context);
	}

	public String getTitle() {
		return titleText.getText().toString();
	}

	/**
	 * A title longer than the 40 limit is cut by cutString before display; setText also fires the
	 * title watcher, which redraws the counter and revalidates on its own.
	 */
	public void setTitle(String title) {
		if (CafeStringUtil.getLength(title) > MAX_TITLE_BYTE_LENGTH) title = CafeStringUtil.cutString(title, MAX_TITLE_BYTE_LENGTH);
		titleText.setText(title);
		renderTitleLimitLength();
		checkValid();
	}

	public void setTitleEnabled(boolean enabled) {
		// The cast requires the title field's parent to lay it out with FrameLayout parameters.
		FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) titleText.getLayoutParams();

		if (enabled) {
			titleCount.setVisibility(View.VISIBLE);
			titleText.setEnabled(true);
			titleText.setFocusable(true);
			titleText.setFocusableInTouchMode(true);
			titleText.setClickable(true);
			// When re-enabled, the clear button comes back only if there is text to clear.
			if (!CafeStringUtil.isEmpty(titleText.getText().toString())) titleInputCloseBtn.setVisibility(View.VISIBLE);
			// Enabled mode reserves 34.66dp on the right, converted to pixels for this screen;
			// disabled mode sets the margin to zero.
			layoutParams.rightMargin = UIUtil.convertDipToPx(getContext(), 34.66f);
		} else {
			titleCount.setVisibility(View.GONE);
			titleText.setEnabled(false);
			titleText.setFocusable(false);
			titleText.setFocusableInTouchMode(false);
			titleText.setClickable(false);
			titleInputCloseBtn.setVisibility(View.GONE);
			layoutParams.rightMargin = 0;
		}

		// Reassigning the params makes the field apply the changed margin.
		titleText.setLayoutParams(layoutParams);
	}

	public void setTitleSelectionEnd() {
		// Places the cursor after the last character of the title.
		titleText.setSelection(titleText.length());
	}

	/**
	 * The grade adapter, its selection listener and the row click are attached only here. Until
	 * this runs, the grade spinner and its row do nothing.
	 */
	public void setCafeRoleInfo(CafeRoleInfo cafeRoleInfo) {
		gradeListAdapter.setCafeRoleInfo(cafeRoleInfo);

		gradeSelect.setAdapter(gradeListAdapter);
		gradeSelect.setOnItemSelectedListener(this);
		findViewById(R.id.chat_room_item_grade).setOnClickListener(this);
	}

	public String getJoinLevel() {
		return joinLevel;
	}

	public void setJoinLevel(String joinLevel) {
		this.joinLevel = joinLevel;
		// When the position changes, the spinner reports it through onItemSelected, which then
		// overwrites joinLevel with the adapter's item at that position.
		gradeSelect.setSelection(gradeListAdapter.getPositionByCode(joinLevel));
	}

	/**
	 * Enabling restores the 22dp right margin and the arrow; disabling removes both and makes the
	 * spinner and its row unclickable.
	 */
	public void setJoinLevelEnabled(boolean enabled) {
		if (enabled) {
			gradeSelect.setEnabled(true);
			gradeSelect.setClickable(true);
			findViewById(R.id.chat_room_item_grade).setClickable(true);
			findViewById(R.id.chat_room_item_grade).setEnabled(true);
			findViewById(R.id.chat_room_item_grade_arrow).setVisibility(View.VISIBLE);
			RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) gradeSelect.getLayoutParams();
			layoutParams.rightMargin = UIUtil.convertDipToPx(getContext(), 22);
			gradeSelect.setLayoutParams(layoutParams);
		} else {
			gradeSelect.setEnabled(false);
			gradeSelect.setClickable(false);
			findViewById(R.id.chat_room_item_grade).setClickable(false);
			findViewById(R.id.chat_room_item_grade).setEnabled(false);
			findViewById(R.id.chat_room_item_grade_arrow).setVisibility(View.GONE);
			RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) gradeSelect.getLayoutParams();
			layoutParams.rightMargin = UIUtil.convertDipToPx(getContext(), 0);
			gradeSelect.setLayoutParams(layoutParams);
		}
	}

	/**
	 * Passes the code to the grade adapter, which decides how it limits the choices.
	 */
	public void setJoinLevelLimit(String joinLevel) {
		gradeListAdapter.setGradeLimit(joinLevel);
	}

	public int getMaxUserCnt() {
		return maxUserCnt;
	}

	public void setMaxUserCnt(int maxUserCnt) {
		this.maxUserCnt = maxUserCnt;
		// As in setJoinLevel, a changed selection is read back into maxUserCnt by onItemSelected.
		countSelect.setSelection(countListAdapter.getPositionByNum(maxUserCnt));
	}

	/**
	 * Same pattern as setJoinLevelEnabled, applied to the count spinner, its row and its arrow.
	 */
	public void setMaxUserCntEnabled(boolean enabled) {
		if (enabled) {
			countSelect.setEnabled(true);
			countSelect.setClickable(true);
			findViewById(R.id.chat_room_item_count).setClickable(true);
			findViewById(R.id.chat_room_item_count).setEnabled(true);
			findViewById(R.id.chat_room_item_count_arrow).setVisibility(View.VISIBLE);
			RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) countSelect.getLayoutParams();
			layoutParams.rightMargin = UIUtil.convertDipToPx(getContext(), 22);
			countSelect.setLayoutParams(layoutParams);
		} else {
			countSelect.setEnabled(false);
			countSelect.setClickable(false);
			findViewById(R.id.chat_room_item_count).setClickable(false);
			findViewById(R.id.chat_room_item_count).setEnabled(false);
			findViewById(R.id.chat_room_item_count_arrow).setVisibility(View.GONE);
			RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) countSelect.getLayoutParams();
			layoutParams.rightMargin = UIUtil.convertDipToPx(getContext(), 0);
			countSelect.setLayoutParams(layoutParams);
		}
	}

	public void setMaxUserCntLimit(int memberNum) {
		countListAdapter.setCountLimit(memberNum);
	}

	public boolean isPrivate() {
		return isPrivate;
	}

	public String getPassword() {
		return passwordText.getText().toString();
	}

	/**
	 * An empty password selects the public option and hides the password row and its divider; any
	 * other value selects private and shows it.
	 */
	public void setPassword(String password) {
		if (CafeStringUtil.isEmpty(password)) {
			radioPrivate.check(R.id.chat_room_private_no);
			findViewById(R.id.chat_room_private_item_bottom_line).setVisibility(View.GONE);
			findViewById(R.id.chat_room_item_password).setVisibility(View.GONE);
		} else {
			// Checking the radio runs onCheckedChanged, which blanks the password field. The check
			// must therefore come before setText, or the given password would be wiped.
			radioPrivate.check(R.id.chat_room_private_yes);
			passwordText.setText(password);
			findViewById(R.id.chat_room_private_item_bottom_line).setVisibility(View.VISIBLE);
			findViewById(R.id.chat_room_item_password).setVisibility(View.VISIBLE);
		}
	}

	public void setPasswordEnabled(boolean enabled) {
		if (enabled) {
			((RadioButton)findViewById(R.id.chat_room_private_no)).setEnabled(true);
			((RadioButton)findViewById(R.id.chat_room_private_yes)).setEnabled(true);
			// With the controls enabled, the password field is editable and its row visible only
			// while the room is private.
			passwordText.setEnabled(isPrivate);
			passwordText.setFocusable(isPrivate);
			passwordText.setFocusableInTouchMode(isPrivate);
			passwordText.setClickable(isPrivate);
			if (isPrivate) {
				findViewById(R.id.chat_room_private_item_bottom_line).setVisibility(View.VISIBLE);
				findViewById(R.id.chat_room_item_password).setVisibility(View.VISIBLE);
			} else {
				findViewById(R.id.chat_room_private_item_bottom_line).setVisibility(View.GONE);
				findViewById(R.id.chat_room_item_password).setVisibility(View.GONE);
			}
		} else {
			((RadioButton)findViewById(R.id.chat_room_private_no)).setEnabled(false);
			((RadioButton)findViewById(R.id.chat_room_private_yes)).setEnabled(false);
			passwordText.setEnabled(false);
			passwordText.setFocusable(false);
			passwordText.setFocusableInTouchMode(false);
			passwordText.setClickable(false);
			// Disabling also hides the clear button; enabling leaves the button's visibility to
			// the password watcher.
			passwordInputCloseBtn.setVisibility(View.GONE);
			findViewById(R.id.chat_room_private_item_bottom_line).setVisibility(View.GONE);
			findViewById(R.id.chat_room_item_password).setVisibility(View.GONE);
		}
	}

	/**
	 * Hides the keyboard for either field, since either one may hold it.
	 */
	public void hideKeyboard() {
		InputMethodManager imm = (InputMethodManager)getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
		imm.hideSoftInputFromWindow(titleText.getWindowToken(), 0);
		imm.hideSoftInputFromWindow(passwordText.getWindowToken(), 0);
	}

	/**
	 * Inflates the form into this view, looks up the children and wires each section. The closing
	 * checkValid stores the starting validity before any listener has been set.
	 */
	private void init(Context context) {
		LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		inflater.inflate(R.layout.chat_room_info_form, this, true);

		titleCount = (TextView) findViewById(R.id.make_chat_room_title_count);
		titleText = (EditText) findViewById(R.id.chat_room_title);
		titleInputCloseBtn = (ImageButton) findViewById(R.id.chat_room_title_input_close);
		gradeSelect = (Spinner) findViewById(R.id.chat_room_grade_select);
		countSelect = (Spinner) findViewById(R.id.chat_room_count_select);
		radioPrivate = (RadioGroup) findViewById(R.id.chat_room_private);
		passwordText = (EditText) findViewById(R.id.chat_room_password);
		passwordInputCloseBtn = (ImageButton) findViewById(R.id.chat_room_password_input_close);

		initTitleInput();
		// Only creates the grade adapter; setCafeRoleInfo attaches it to the spinner.
		initGradeSelect(context);
		initCountSelect(context);
		initPasswordInput();

		checkValid();
	}

	private void initTitleInput() {
		// The tag lets onFocusChange tell the title field from the password field.
		titleText.setTag("title");
		titleText.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				if (titleText.getText().toString().equals("")) {
					titleInputCloseBtn.setVisibility(View.GONE);
				} else {
					titleInputCloseBtn.setVisibility(View.VISIBLE);
				}
				renderTitleLimitLength();
				checkValid();
			}

			@Override
			public void afterTextChanged(Editable s) {
				// Runs after every edit with the 40 limit; onTextChanged has already drawn the
				// counter and validity for that edit.
				CafeStringUtil.limitEditTextByByteLength(titleText, MAX_TITLE_BYTE_LENGTH);
			}
		});
		titleText.setOnFocusChangeListener(this);
		titleInputCloseBtn.setOnClickListener(this);
		titleInputCloseBtn.setVisibility(View.VISIBLE);

		renderTitleLimitLength();
	}

	private void initGradeSelect(Context context) {
		gradeListAdapter = new GradePopupListAdapter(context);
	}

	private void initCountSelect(Context context) {
		countListAdapter = new CountPopupListAdapter(context);

		countSelect.setAdapter(countListAdapter);
		countSelect.setOnItemSelectedListener(this);
		findViewById(R.id.chat_room_item_count).setOnClickListener(this);
	}

	private void initPasswordInput() {
		radioPrivate.setOnCheckedChangeListener(this);

		passwordText.setTag("password");
		passwordText.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				if (passwordText.getText().toString().equals("")) {
					passwordInputCloseBtn.setVisibility(View.GONE);
				} else {
					passwordInputCloseBtn.setVisibility(View.VISIBLE);
				}

				// Revalidates so that emptying the password of a private room reports the form
				// invalid.
				checkValid();
			}

			@Override
			public void afterTextChanged(Editable s) {
			}
		});
		passwordText.setOnFocusChangeListener(this);
		passwordInputCloseBtn.setOnClickListener(this);
	}

	/**
	 * The counter shows the lengthBaseKorean count over 20; e.g. a count of 7 gives "7/20".
	 */
	private void renderTitleLimitLength() {
		int titleLength = CafeStringUtil.lengthBaseKorean(titleText.getText().toString());

		titleCount.setText(String.valueOf(titleLength) + "/" + String.valueOf(MAX_TITLE_KOREAN_LENGTH));
	}

	/**
	 * The form is invalid when the title is empty, when getLength of the title exceeds 40, or when
	 * the room is private with an empty password. E.g. title "Study", private, password "" gives
	 * false. The listener is told on every call, even when the result is unchanged.
	 */
	private void checkValid() {
		if (CafeStringUtil.isEmpty(getTitle()) ||
				CafeStringUtil.getLength(getTitle()) > MAX_TITLE_BYTE_LENGTH ||
				(isPrivate && CafeStringUtil.isEmpty(getPassword()))) {
			isValid = false;
		} else {
			isValid = true;
		}

		if (listener != null) {
			listener.onChatRoomInfoFormDataChange(isValid);
		}
	}

	@Override
	public void onClick(View v) {
		// A row tap opens the matching spinner's dropdown. A clear button blanks its field, and
		// that text change also runs the field's watcher.
		switch (v.getId()) {
			case R.id.chat_room_item_grade:
				gradeSelect.performClick();
				break;
			case R.id.chat_room_item_count:
				countSelect.performClick();
				break;
			case R.id.chat_room_title_input_close:
				titleText.setText("");
				// Focus returns to the title so typing can resume at once.
				titleText.requestFocus();
				titleInputCloseBtn.setVisibility(View.GONE);
				break;
			case R.id.chat_room_password_input_close:
				passwordText.setText("");
				passwordInputCloseBtn.setVisibility(View.GONE);
				break;
		}
	}

	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
		// Reads the chosen item from the adapter; grade items must be Strings and count items
		// Integers, or the casts throw.
		switch (parent.getId()) {
			case R.id.chat_room_grade_select:
				joinLevel = (String) gradeSelect.getItemAtPosition(position);
				break;
			case R.id.chat_room_count_select:
				maxUserCnt = (Integer) countSelect.getItemAtPosition(position);
				break;
		}
	}

	@Override
	public void onNothingSelected(AdapterView<?> parent) {
	}

	@Override
	public void onCheckedChanged(RadioGroup group, int checkedId) {
		switch (checkedId) {
			case R.id.chat_room_private_no:
				isPrivate = false;
				break;
			case R.id.chat_room_private_yes:
				isPrivate = true;
				break;
		}

		// Each switch blanks the password in both directions, so a public room keeps no old
		// password and a newly private room starts empty.
		passwordText.setText("");
		passwordText.setEnabled(isPrivate);
		passwordText.setFocusable(isPrivate);
		passwordText.setFocusableInTouchMode(isPrivate);
		passwordText.setClickable(isPrivate);

		InputMethodManager imm = (InputMethodManager)getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
		// Going private shows the password row, focuses the field and opens the keyboard; going
		// public hides the row and closes the keyboard.
		if (isPrivate) {
			findViewById(R.id.chat_room_private_item_bottom_line).setVisibility(View.VISIBLE);
			findViewById(R.id.chat_room_item_password).setVisibility(View.VISIBLE);
			passwordText.requestFocus();
			imm.showSoftInput(passwordText, 0);
		} else {
			findViewById(R.id.chat_room_private_item_bottom_line).setVisibility(View.GONE);
			findViewById(R.id.chat_room_item_password).setVisibility(View.GONE);
			imm.hideSoftInputFromWindow(passwordText.getWindowToken(), 0);
		}

		// After a switch to private, the blank password makes the form invalid until a password is
		// typed.
		checkValid();
	}

	@Override
	public void onFocusChange(final View view, boolean hasFocus) {
		// Only gaining focus triggers a scroll.
		if (!hasFocus) return;

		final String tag = (String) view.getTag();

		// Title focus scrolls to the top. Password focus scrolls by the form's height, which the
		// scroll view clamps to its bottom. Both scrolls run 100ms after the focus change.
		postDelayed(new Runnable() {
			@Override
			public void run() {
				if ("title".equals(tag)) smoothScrollTo(0, 0);
				else if ("password".equals(tag)) smoothScrollTo(0, ChatRoomInfoForm.this.getHeight());
			}
		}, 100);
	}

	public void setOnChatRoomInfoFormValidationChangeListener(OnChatRoomInfoFormValidationChangeListener listener) {
		this.listener = listener;
	}

	/**
	 * Receives the validity result after each check of the form.
	 */
	public interface OnChatRoomInfoFormValidationChangeListener {
		public void onChatRoomInfoFormDataChange(boolean isValid);
	}
}
