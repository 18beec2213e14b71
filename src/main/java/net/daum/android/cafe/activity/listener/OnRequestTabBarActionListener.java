/*
 * Callbacks a host implements to show or hide its tab bar, instantly or smoothly.
 */
package net.daum.android.cafe.activity.listener;

public interface OnRequestTabBarActionListener {
    void onRequestShowTabBar();

    void onRequestHideTabBar();

    void onRequestHideTabBarSmooth();

    void onRequestShowTabBarSmooth();

}
