package net.daum.android.cafe.activity.cafe.home.base

import androidx.annotation.StringRes
import net.daum.android.cafe.R

/**
 * Declaration order defines each tab's ordinal, so reordering changes any value derived from it.
 */
enum class CafeHomeTab(@StringRes val nameRes: Int) {
    Latest(R.string.CafeHomeView_tab_latest),
    Popular(R.string.CafeHomeView_tab_popular),
    Gallery(R.string.CafeHomeView_tab_gallery),
    ;

    companion object {
        /**
         * The tab title for a pager position, which is the tab's ordinal.
         */
        @StringRes
        fun getTabNameRes(position: Int): Int = entries[position].nameRes
    }
}
