/*
 * Callbacks that ask the receiver to hide or show the navigation bar.
 */
package net.daum.android.cafe.activity.article.listener;

public interface OnNavigationBarEventListener {
    public void onRequestHideNavigationBar();

    public void onRequestShowNavigationBar();
}
