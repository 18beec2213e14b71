package net.daum.android.cafe.activity.cafe.mediator;

/**
 * Shown and hidden by CafeMediator onLoadStart and onLoadFinish, which call every registered
 * listener.
 */
public interface OnRequestProgressListener {
	public void onRequestProgressShow();
	public void onRequestProgressHide();
}
