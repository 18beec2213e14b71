package net.daum.android.cafe.activity.myfeed.bookmark

import net.daum.android.cafe.activity.myfeed.event.TabBar

/**
 * The bookmark screen's bottom bar: which bar shows, and whether its clear button is enabled.
 */
data class BottomBarState(
    val tabBar: TabBar = TabBar.DEFAULT,
    val clearEnabled: Boolean = false,
)
