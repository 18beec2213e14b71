/*
 * Wires the twelve keypad image buttons, digits 0 to 9 plus back and cancel, from the activity's
 * layout to one shared click listener. The caller's listener tells the keys apart; this class only
 * binds the buttons, sets their drawable levels and toggles the cancel key's visibility.
 */
package net.daum.android.cafe.activity.lock;

import android.view.View;
import android.widget.ImageButton;

import net.daum.android.cafe.R;

public class LockScreenKeyPadViewController {

	/**
	 * One listener serves all twelve buttons.
	 */
	private View.OnClickListener keypadClickListener;

	/**
	 * The listener is stored before init because init registers it on every button. setImageLevel
	 * runs after init because it needs the buttons found.
	 */
	public LockScreenKeyPadViewController(LockScreenActivity activity, View.OnClickListener keypadClickListener) {
		this.keypadClickListener = keypadClickListener;
		init(activity);
		setImageLevel();
	}

	private ImageButton key0;
	private ImageButton key1;
	private ImageButton key2;
	private ImageButton key3;
	private ImageButton key4;
	private ImageButton key5;
	private ImageButton key6;
	private ImageButton key7;
	private ImageButton key8;
	private ImageButton key9;
	private ImageButton key_back;
	private ImageButton key_cancel;

	private void init(LockScreenActivity activity) {
		key0 = (ImageButton)activity.findViewById(R.id.activity_lock_screen_button_key_0);
		key1 = (ImageButton)activity.findViewById(R.id.activity_lock_screen_button_key_1);
		key2 = (ImageButton)activity.findViewById(R.id.activity_lock_screen_button_key_2);
		key3 = (ImageButton)activity.findViewById(R.id.activity_lock_screen_button_key_3);
		key4 = (ImageButton)activity.findViewById(R.id.activity_lock_screen_button_key_4);
		key5 = (ImageButton)activity.findViewById(R.id.activity_lock_screen_button_key_5);
		key6 = (ImageButton)activity.findViewById(R.id.activity_lock_screen_button_key_6);
		key7 = (ImageButton)activity.findViewById(R.id.activity_lock_screen_button_key_7);
		key8 = (ImageButton)activity.findViewById(R.id.activity_lock_screen_button_key_8);
		key9 = (ImageButton)activity.findViewById(R.id.activity_lock_screen_button_key_9);
		key_back = (ImageButton)activity.findViewById(R.id.activity_lock_screen_button_key_back);
		key_cancel = (ImageButton)activity.findViewById(R.id.activity_lock_screen_button_key_cancel);

		key0.setOnClickListener(keypadClickListener);
		key1.setOnClickListener(keypadClickListener);
		key2.setOnClickListener(keypadClickListener);
		key3.setOnClickListener(keypadClickListener);
		key4.setOnClickListener(keypadClickListener);
		key5.setOnClickListener(keypadClickListener);
		key6.setOnClickListener(keypadClickListener);
		key7.setOnClickListener(keypadClickListener);
		key8.setOnClickListener(keypadClickListener);
		key9.setOnClickListener(keypadClickListener);
		key_back.setOnClickListener(keypadClickListener);
		key_cancel.setOnClickListener(keypadClickListener);
	}

	/**
	 * Gives each digit button a drawable level equal to its digit; back gets 10 and cancel gets
	 * 11.
	 */
	private void setImageLevel() {
		key0.setImageLevel(0);
		key1.setImageLevel(1);
		key2.setImageLevel(2);
		key3.setImageLevel(3);
		key4.setImageLevel(4);
		key5.setImageLevel(5);
		key6.setImageLevel(6);
		key7.setImageLevel(7);
		key8.setImageLevel(8);
		key9.setImageLevel(9);
		key_back.setImageLevel(10);
		key_cancel.setImageLevel(11);
	}

	/**
	 * INVISIBLE rather than GONE keeps the cancel key's space, so the other keys stay in place.
	 */
	public void initView(boolean isAllowedCancel) {
		key_cancel.setVisibility(isAllowedCancel ? View.VISIBLE : View.INVISIBLE);
	}

}
