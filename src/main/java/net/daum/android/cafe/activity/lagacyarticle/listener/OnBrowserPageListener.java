/*
 * Callbacks for a browser page that is starting, has finished loading, or asks to turn scrolling
 * on or off.
 */
package net.daum.android.cafe.activity.lagacyarticle.listener;

public interface OnBrowserPageListener {

	public void onBrowserPagePreStarted();

	public void requestEnableScroll(Boolean pIsEnableScroll);

	public void onBorwserPageLoaded();

}
