/*
 * Callbacks for a browser page starting, finishing its load, and asking for scrolling on or off.
 */
package net.daum.android.cafe.activity.article.listener;

public interface OnBrowserPageListener {
    public void onBrowserPagePreStarted();
    public void onBorwserPageLoaded();
    public void requestEnableScroll(Boolean enable);
}
