/*
 * Bookmark screen modes; toTabBarEvent maps Edit to EDIT_BOOKMARK and every other mode, here List,
 * to DEFAULT.
 */
package net.daum.android.cafe.activity.myfeed.bookmark

import net.daum.android.cafe.activity.myfeed.event.TabBar

enum class Mode {
    List,
    Edit,
    ;

    fun toTabBarEvent(): TabBar =
        when (this) {
            Edit -> TabBar.EDIT_BOOKMARK
            else -> TabBar.DEFAULT
        }
}
