/*
 * Entry view that shows a randomly generated four-digit code, one digit in each of four text
 * views, and asks the user to type it into the base class's boxes. The code is made once in the
 * constructor and returned by getGeneratedPw. Accessibility text spells the code out digit by
 * digit for both the guide and the wrong-entry message. The change-password and confirm reset
 * methods do nothing here.
 */
package net.daum.android.cafe.activity.lock;

import android.content.res.Resources;
import android.text.Spanned;
import android.text.TextWatcher;
import android.widget.TextView;

import java.util.Random;

import net.daum.android.cafe.R;
import net.daum.android.cafe.external.FontUtil;
import net.daum.android.cafe.util.CafeStringUtil;

public class RestMemberScreenView extends LockScreenBaseView implements LockScreenAction {

	private TextView passwordTextView;
	private TextView passwordTextView2;
	private TextView passwordTextView3;
	private TextView passwordTextView4;
	/**
	 * randomPassword holds the four-digit code as text. The second field holds the same digits
	 * separated by commas, for spoken descriptions.
	 */
	private String randomPassword;
	private String randomPasswordForContentDescription;

	/**
	 * generatePassword must come after super because the base constructor calls the overridden
	 * initView, which looks up the text views that generatePassword writes to.
	 */
	public RestMemberScreenView(LockScreenActivity context, TextWatcher textWatcher) {
		super(context, textWatcher);
		generatePassword();
	}

	/**
	 * Runs from the base constructor, before this class's constructor body, so the code text views
	 * exist by the time generatePassword runs.
	 */
	@Override
	protected void initView() {
		super.initView();
		passwordTextView = (TextView)activity.findViewById(R.id.activity_lock_screen_text_generated_password);
		passwordTextView2 = (TextView)activity.findViewById(R.id.activity_lock_screen_text_generated_password2);
		passwordTextView3 = (TextView)activity.findViewById(R.id.activity_lock_screen_text_generated_password3);
		passwordTextView4 = (TextView)activity.findViewById(R.id.activity_lock_screen_text_generated_password4);

		FontUtil.gothamM(passwordTextView);
		FontUtil.gothamM(passwordTextView2);
		FontUtil.gothamM(passwordTextView3);
		FontUtil.gothamM(passwordTextView4);
	}

	/**
	 * nextInt(8999) returns 0 to 8998, so randomNumber is 1000 to 9998. That always gives four
	 * digits, which the fixed substrings below rely on.
	 */
	private void generatePassword() {
		final Resources resources = activity.getResources();
		Random random = new Random();
		int MIN = 1000;
		int MAX = 9999;
		int randomNumber = random.nextInt(MAX - MIN) + MIN;
		randomPassword = String.valueOf(randomNumber);

		String pw1 = randomPassword.substring(0, 1);
		String pw2 = randomPassword.substring(1, 2);
		String pw3 = randomPassword.substring(2, 3);
		String pw4 = randomPassword.substring(3, 4);
		// For the code 4271, this produces "4, 2, 7, 1.".
		randomPasswordForContentDescription = String.format("%s, %s, %s, %s.", pw1, pw2, pw3, pw4);

		passwordTextView.setText(pw1);
		// Each digit view is described by its position label followed by its digit.
		passwordTextView.setContentDescription(resources.getString(R.string.RestMember_desc_inputbox_1) + " " + pw1);
		passwordTextView2.setText(pw2);
		passwordTextView2.setContentDescription(resources.getString(R.string.RestMember_desc_inputbox_2) + " " + pw2);
		passwordTextView3.setText(pw3);
		passwordTextView3.setContentDescription(resources.getString(R.string.RestMember_desc_inputbox_3) + " " + pw3);
		passwordTextView4.setText(pw4);
		passwordTextView4.setContentDescription(resources.getString(R.string.RestMember_desc_inputbox_4) + " " + pw4);
	}

	/**
	 * Ignores both flags. The announcement is posted to the view's queue, so it is spoken later
	 * rather than during this call.
	 */
	@Override
	public void initViewDescription(boolean isRegister, boolean isUnregister) {
		descTextView.setText(R.string.RestMemberActivity_desc);
		Spanned accessibilityForDescription = CafeStringUtil.getTemplateMessage(activity, R.string.RestMember_desc_unlock_guide, new String[] {randomPasswordForContentDescription});
		descTextView.setContentDescription(accessibilityForDescription);

		descTextView.post(()-> descTextView.announceForAccessibility(accessibilityForDescription));
	}

	/**
	 * Only empties the boxes; the description text and colour stay as they were.
	 */
	@Override
	public void clear() {
		handler.post(new Runnable() {
			@Override
			public void run() {
				clearEditText();
			}
		});
	}

	/**
	 * This view has no change or confirm steps, so these resets do nothing.
	 */
	@Override
	public void clearForChangePw() {

	}

	@Override
	public void clearForConfirmPw(boolean isSameResetPw) {

	}

	@Override
	public void clearForErrorChangePw() {

	}

	@Override
	public void clearForErrorConfirmPw(boolean isSameResetPw) {

	}

	/**
	 * Empties the boxes and shows the error. It sets and announces a description that spells out
	 * the code again, from within the posted runnable.
	 */
	@Override
	public void clearByIncorrectPw() {
		handler.post(new Runnable() {
			@Override
			public void run() {
				clearEditText();
				showIncorrectPwTextView();
				Spanned accessibilityForIncorrectPwDescription = CafeStringUtil.getTemplateMessage(activity, R.string.RestMember_desc_incorrect_pw_error_guide, new String[]{randomPasswordForContentDescription});
				descTextView.setContentDescription(accessibilityForIncorrectPwDescription);
				descTextView.announceForAccessibility(accessibilityForIncorrectPwDescription);
			}
		});
	}

	private void showIncorrectPwTextView() {
		descTextView.setTextColor(activity.getResources().getColor(R.color.point_color));
		descTextView.setText(R.string.RestMemberActivity_incorrect_pw_error);
	}

	@Override public String getInputPw() {
		return getInputPassword();
	}

	/**
	 * Returns the same code every time for this view's life; there is no regeneration.
	 */
	@Override public String getGeneratedPw() {
		return randomPassword;
	}

	@Override public void deleteKeyAction() {
		deleteKey();
	}

	@Override public void addKeyAction(String key) {
		addKey(key);
	}

}
