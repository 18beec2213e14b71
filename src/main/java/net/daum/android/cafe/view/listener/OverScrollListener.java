/*
 * Turns a downward drag, made while the AppBarLayout is fully expanded, into pull-to-refresh
 * callbacks. An offset listener keeps isAppbarOpened current. Each move measures dy from the
 * position seen on the first move, reports a damped translation and a rate against a 65 dp
 * threshold, and arms refresh once the rate passes 1.6. On release it calls onReload if armed,
 * otherwise onCancel, and then resets. Cancel also resets, so each gesture starts with no pointer
 * and refresh disarmed.
 */
package net.daum.android.cafe.view.listener;

import com.google.android.material.appbar.AppBarLayout;
import androidx.core.view.MotionEventCompat;
import android.view.MotionEvent;
import android.view.View;

import net.daum.android.cafe.util.UIUtil;

public class OverScrollListener implements View.OnTouchListener {
	public static final int INVALID_POINTER_ID = -1;
	private boolean isAppbarOpened = true;
	private int activePointerId = INVALID_POINTER_ID;
	private float startY;
	private float lastTouchY = -1;
	public boolean refreshGestured = false;
	private AppBarLayout appBarLayout;
	private OnTranslateListener onTranslateListener;
	private int translation;
	int thresholdPixels;

	public OverScrollListener(AppBarLayout appBarLayout, final OnTranslateListener onTranslateListener) {
		this.appBarLayout = appBarLayout;
		this.onTranslateListener = onTranslateListener;
		this.appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener(){
			@Override
			public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
				// Offset 0 means fully expanded; any collapse, even partial, disables the pull
				// gesture.
				isAppbarOpened = verticalOffset == 0 ? true : false;
			}});

		thresholdPixels = UIUtil.dp2px(65);
	}

	public static final int INDICATOR_REROTATION_MULTIPLE = 2;
	public boolean onTouch(View v, MotionEvent event) {

		final int action = MotionEventCompat.getActionMasked(event);
		// While collapsed, events are left to the view, but the end of a gesture still clears
		// tracking so no stale start point survives.
		if (!isAppbarOpened) {
			if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
				resetValue();
			}
			return false;
		}

		switch (action) {


		case MotionEvent.ACTION_UP:

			if (refreshGestured) {
				onTranslateListener.onReload();
			} else {
				onTranslateListener.onCancel();
			}
			resetValue();
			break;

		case MotionEvent.ACTION_MOVE:
			final int pointerIndex;
			// The start point is captured on the first MOVE, not on DOWN, which this switch does
			// not handle.
			if (getActivePointerId() == INVALID_POINTER_ID) {
				pointerIndex = MotionEventCompat.getActionIndex(event);
				final float y = MotionEventCompat.getY(event, pointerIndex);
				setLastTouchY(y);
				setActivePointerId(MotionEventCompat.getPointerId(event, 0));
				startY = getLastTouchY();
			} else {
				pointerIndex = MotionEventCompat.findPointerIndex(event, getActivePointerId());
			}
			// A lifted tracked pointer makes findPointerIndex return -1, so the move is ignored.
			if (pointerIndex < 0) {
				break;
			}
			float dy = MotionEventCompat.getY(event, pointerIndex) - startY;

			if (isAppbarOpened && dy > 0) {
				// Damps the pull: dy = 100 px gives 100^0.9 ≈ 63 px of translation.
				translation = (int) Math.pow(Math.abs(dy), 0.9f);
				if (translation > 0) {
					// With thresholdPixels = 130 (65 dp at density 2), dy = 100 gives rate ≈ 0.77.
					float rate = Math.abs(dy) / thresholdPixels;

					// 2 × 0.8 = 1.6, so refresh arms once dy exceeds 1.6 thresholds (104 dp). It
					// stays armed while the drag remains below the start.
					if (rate > INDICATOR_REROTATION_MULTIPLE * 0.8) {
						refreshGestured = true;
					}

					onTranslateListener.onPullDown(translation, rate, refreshGestured);
				}
				// consume the pull-down gesture
				return true;

			} else {
				// Dragging back to or above the start point disarms refresh without resetting the
				// tracked pointer.
				refreshGestured = false;
			}
			break;

		case MotionEvent.ACTION_CANCEL:
			resetValue();
			break;
		}

		// Unconsumed events still reach the view, so normal scrolling continues.
		return false;
	}
	private void resetValue() {
		resetActivePointerId();
		startY = 0;
		refreshGestured = false;
	}
	public int getActivePointerId() {
		return activePointerId;
	}
	public void setActivePointerId(int activePointerId) {
		this.activePointerId = activePointerId;
	}
	public void resetActivePointerId() {
		this.activePointerId = INVALID_POINTER_ID;
	}
	public float getLastTouchY() {
		return lastTouchY;
	}
	public void setLastTouchY(float lastTouchY) {
		this.lastTouchY = lastTouchY;
	}
}
