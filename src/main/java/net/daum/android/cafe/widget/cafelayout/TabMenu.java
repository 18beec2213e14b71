/*
 * Names five tab menu entries; their ordinals follow declaration order.
 */
package net.daum.android.cafe.widget.cafelayout;

public enum TabMenu {
    HOME, MY_CAFE, POPULAR, MY_NOTICE, SETTING
}
