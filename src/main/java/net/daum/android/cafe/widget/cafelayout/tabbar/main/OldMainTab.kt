/*
 * Names the five main tabs in the same order as MainTab, with a static index lookup callable from
 * Java.
 */
package net.daum.android.cafe.widget.cafelayout.tabbar.main

enum class OldMainTab {
    HOME, MY_CAFE, POPULAR, MY_FEED, MY_NOTICE;

    companion object {
        @JvmStatic
        operator fun get(index: Int): OldMainTab {
            return entries[index]
        }
    }
}
