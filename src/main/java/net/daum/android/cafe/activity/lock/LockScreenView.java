/*
 * PIN lock screen view. It layers titles, descriptions and error colouring on the base four-box
 * entry. Each reset method posts its work to the base class's handler, so the screen changes only
 * when that runnable runs, not when the method returns. It also counts wrong entries and shows
 * that count until a limit is passed, then shows a warning and restarts the count.
 */
package net.daum.android.cafe.activity.lock;

import android.text.TextWatcher;

import net.daum.android.cafe.R;
import net.daum.android.cafe.util.CafeStringUtil;

public class LockScreenView extends LockScreenBaseView implements LockScreenAction {

	/**
	 * Once incorrectCount has reached this value, the next wrong entry shows the warning instead
	 * of the count.
	 */
	private final int MAX_COUNT = 10;
	private int incorrectCount = 0;

	public LockScreenView(LockScreenActivity context, TextWatcher textWatcher) {
		super(context, textWatcher);
	}

	/**
	 * Adds nothing; the base initView does all the view lookup.
	 */
	@Override
	protected void initView() {
		super.initView();
	}

	/**
	 * When neither flag is set, the description keeps whatever text it already had.
	 */
	@Override
	public void initViewDescription(boolean isRegister, boolean isUnregister) {
		if (isRegister) {
			descTextView.setText(R.string.LockScreenActivity_reqister_pw_desc);
		} else if (isUnregister) {
			descTextView.setText(R.string.LockScreenActivity_unreqister_pw_desc);
		}
	}

	/**
	 * Restores the normal title, description and description colour, and empties the boxes.
	 */
	@Override
	public void clear() {
		handler.post(new Runnable() {
			@Override
			public void run() {
				clearEditText();
				titleTextView.setText(R.string.LockScreenActivity_title);
				descTextView.setText(R.string.LockScreenActivity_desc);
				hideIncorrectPwTextView();
			}
		});
	}

	@Override
	public void clearForChangePw() {
		handler.post(new Runnable() {
			@Override
			public void run() {
				clearEditText();
				titleTextView.setText(R.string.LockScreenActivity_change_title);
				descTextView.setText(R.string.LockScreenActivity_change_desc);
				hideIncorrectPwTextView();
			}
		});
	}

	/**
	 * Leaves the title unchanged and shows the error text in the accent colour, followed by the
	 * error description. The second setText replaces the first.
	 */
	@Override
	public void clearForErrorChangePw() {
		handler.post(new Runnable() {
			@Override
			public void run() {
				clearEditText();
				showIncorrectPwTextView(activity.getResources().getString(R.string.LockScreenActivity_change_same_pw_error));
				showDescTextView(R.string.LockScreenActivity_change_same_pw_error_desc);
			}
		});
	}

	/**
	 * The title depends on isSameResetPw; see showTitleTextViewForRetry.
	 */
	@Override
	public void clearForConfirmPw(final boolean isSameResetPw) {
		handler.post(new Runnable() {
			@Override
			public void run() {
				clearEditText();
				showTitleTextViewForRetry(isSameResetPw);
				hideIncorrectPwTextView();
				showDescTextView(R.string.LockScreenActivity_retry_desc);
			}
		});
	}

	@Override
	public void clearForErrorConfirmPw(final boolean isSameResetPw) {
		handler.post(new Runnable() {
			@Override
			public void run() {
				clearEditText();
				showTitleTextViewForRetry(isSameResetPw);
				showIncorrectPwTextView(activity.getResources().getString(R.string.LockScreenActivity_incorrect_pw_error));
				showDescTextView(R.string.LockScreenActivity_incorrect_pw_error);
			}
		});
	}

	/**
	 * The counter is read and changed only inside the posted runnable. Worked through: wrong
	 * entries 1 to 10 raise the count to 10 and each shows its number; the 11th finds 10 >=
	 * MAX_COUNT, so it resets the count to 0 and shows the warning; the 12th shows 1 again.
	 */
	@Override
	public void clearByIncorrectPw() {
		handler.post(new Runnable() {
			@Override
			public void run() {
				clearEditText();
				if (incorrectCount >= MAX_COUNT) {
					incorrectCount = 0;
					hideIncorrectPwTextView();
					showIncorrectPwTextView(activity.getResources().getString(R.string.LockScreenActivity_warrning_dialog_message));
				} else {
					incorrectCount++;
					showIncorrectPwTextView(getIncorrectCountDesc());
				}
			}
		});
	}

	@Override public String getInputPw() {
		return getInputPassword();
	}

	@Override public void deleteKeyAction() {
		deleteKey();
	}

	@Override public void addKeyAction(String key) {
		addKey(key);
	}

	/**
	 * This view has no generated code, so it returns null.
	 */
	@Override
	public String getGeneratedPw() {
		return null;
	}

	private void showTitleTextViewForRetry(boolean isSameResetPw) {
		if (isSameResetPw) {
			titleTextView.setText(R.string.LockScreenActivity_change_retry_title);
		} else {
			titleTextView.setText(R.string.LockScreenActivity_retry_title);
		}
	}

	/**
	 * The accent colour marks error text; hideIncorrectPwTextView only restores the normal colour
	 * and leaves the text as it is.
	 */
	private void showIncorrectPwTextView(String description) {
		descTextView.setTextColor(activity.getResources().getColor(R.color.point_color));
		descTextView.setText(description);
	}

	private void hideIncorrectPwTextView() {
		descTextView.setTextColor(activity.getResources().getColor(R.color.text_sub2));
	}

	/**
	 * Fills the count template with the current incorrectCount, already incremented by the caller.
	 */
	private String getIncorrectCountDesc() {
		return CafeStringUtil.getTemplateMessage(activity, R.string.LockScreenActivity_incorrect_count,
			new String[] {
				String.valueOf(incorrectCount)
			}).toString();
	}

}
