/*
 * Base for plain Activity subclasses, with the same tracking as the AppCompat variant. onCreate
 * stamps a millisecond page id and registers with TaskStateManager, later lifecycle events are
 * forwarded, and onDestroy reports only when the activity is finishing.
 */
package net.daum.mf.tiara;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.MotionEvent;

public class TiaraBaseActivity extends Activity {
	@Deprecated
	protected boolean isMainActivity = false;

	protected long pageUniqueId;

	/**
	 * Holds -1 until the first ACTION_DOWN arrives.
	 */
	protected int clickRawPosX = -1;
	protected int clickRawPosY = -1;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Activity 고유값으로 사용할 고유값 생성.
		this.pageUniqueId = System.currentTimeMillis();

		// Track 팔요한 데이터 수집.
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

		if (isFinishing()) {
			TaskStateManager.getInstance().onDestroy(this);
		}
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		// Only the touch-down position is kept, so the coordinates mark where the last gesture
		// began.
		if(ev.getAction() == MotionEvent.ACTION_DOWN) {
			clickRawPosX = (int) ev.getRawX();
			clickRawPosY = (int) ev.getRawY();
		}
		
		// Failures inside dispatch are logged and turned into a false result.
		try {
        	return super.dispatchTouchEvent(ev);
        } catch (Exception ex) {
            Log.e("TiaraActivity", "dispatchTouchEvent()", ex);
            return false;
        }
	}

	// GETTER
	/**
	 * 페이지 고유값 반환
	 * @return
	 */
	public long getPageUniqueId() {
		return pageUniqueId;
	}

	/**
	 * 클릭 X좌표 반환.
	 * @return
	 */
	public int getClickRawPosX() {
		return clickRawPosX;
	}

	/**
	 * 클릭 Y좌표 반환.
	 * @return
	 */
	public int getClickRawPosY() {
		return clickRawPosY;
	}

}
