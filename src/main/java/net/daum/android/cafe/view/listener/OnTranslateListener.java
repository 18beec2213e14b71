/*
 * Receives pull-down progress, then a reload or cancel when the gesture ends.
 */
package net.daum.android.cafe.view.listener;

public interface OnTranslateListener {
	public void onPullDown(float translationDY, float rate, boolean refreshGestured);
	public void onReload();
	public void onCancel();
}
