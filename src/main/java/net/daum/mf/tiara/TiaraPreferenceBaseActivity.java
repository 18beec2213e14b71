package net.daum.mf.tiara;

import android.content.Intent;
import android.os.Bundle;
import android.preference.PreferenceActivity;
import android.util.Log;
import android.view.MotionEvent;

/**
 * @if complete
 * Activity Based Class to send tiara tracking information
 * Inheriting this Activity class enables to automatically track parameter includes activity-created time and coordinate of touch event.
 * For this process, this activity overrides {@link #onCreate(Bundle)},{@link #onNewIntent(Intent)},{@link #onResume()},{@link #dispatchTouchEvent(MotionEvent)},{@link #onStop()},{@link #onDestroy()}.
 * @attention If you should override these methods before, do explicit invocation of these methods in overridden method.
 */
public class TiaraPreferenceBaseActivity extends PreferenceActivity {

	protected long pageUniqueId;

	/**
	 * Stays at -1 until the first ACTION_DOWN.
	 */
	protected int clickRawPosX = -1;
	protected int clickRawPosY = -1;

	@Deprecated
	protected boolean isMainActivity = false;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// The creation time in milliseconds serves as the page id. Two activities created in the
		// same millisecond share it.
		pageUniqueId = System.currentTimeMillis();
		TaskStateManager.getInstance().onCreate(this);
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
	    TaskStateManager.getInstance().onNewIntent(this);
	}

	@Override
	protected void onResume() {
		super.onResume();

		// The application context is passed here, unlike onCreate and onDestroy, which pass the
		// activity.
		TaskStateManager.getInstance().onResume(getApplicationContext());
	}


	@Override
	protected void onStop() {
		super.onStop();

		TaskStateManager.getInstance().onStop(getApplicationContext());
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();

		// Only a real finish is reported. Destruction for a configuration change is not forwarded.
		if(isFinishing()) {
			TaskStateManager.getInstance().onDestroy(this);
		}
	}

	/**
	 * @if complete
	 * Dispatch touch event to view. Store coordinate of touched spot.
	 * @return boolean from {@link android.app.Activity#dispatchTouchEvent(MotionEvent)}, false if it threw
	 * @endif
	 */
	public boolean dispatchTouchEvent(MotionEvent ev) {

		// Only ACTION_DOWN updates the coordinates. Moves and lifts keep the point where the touch
		// began.
		if( ev.getAction() == MotionEvent.ACTION_DOWN ) {
			clickRawPosX = (int) ev.getRawX();
			clickRawPosY = (int) ev.getRawY();
		}

		// An exception from the view tree is logged and the event is reported as not handled.
		try {
			return super.dispatchTouchEvent(ev);
		} catch(Exception e) {
			Log.e("TiaraActivity", "dispatchTouchEvent()", e);
		}

		return false;
	}

	/**
	 * @if complete
	 * Return pageUniqueId which is matches created time of activity.
	 * @endif
	 */
	public long getPageUniqueId() {
		return pageUniqueId;
	}

	/**
	 * @if complete
	 * Return coordinate of most-latest touch event spot.
	 * @endif
	 */
	public int getClickRawPosX() {
		return clickRawPosX;
	}

	/**
	 * @if complete
	 * Return coordinate of most-latest touch event spot.
	 * @endif
	 */
	public int getClickRawPosY() {
		return clickRawPosY;
	}
}
