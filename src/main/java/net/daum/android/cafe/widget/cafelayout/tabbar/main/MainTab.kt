/*
 * Lists the main tabs, each tied to a navigation destination id, on and off drawables and an
 * accessibility string. Companion helpers map a nav id, an index or a constant name back to an
 * entry.
 */
package net.daum.android.cafe.widget.cafelayout.tabbar.main

import androidx.annotation.IdRes
import androidx.annotation.StringRes
import net.daum.android.cafe.R

enum class MainTab(
    @IdRes val navId: Int,
    val resourceOn: Int,
    val resourceOff: Int,
    @StringRes val contentDescription: Int
) {
    HOME(
        R.id.homeFragment,
        R.drawable.ic_main_tab_home_on,
        R.drawable.ic_main_tab_home_off,
        R.string.TabBar_button_desc_home
    ),
    MY_CAFE(
        R.id.myHomeFragment,
        R.drawable.ic_main_tab_my_cafe_on,
        R.drawable.ic_main_tab_my_cafe_off,
        R.string.TabBar_button_desc_my_cafe
    ),
    POPULAR(
        R.id.popularFragment,
        R.drawable.ic_main_tab_popular_on,
        R.drawable.ic_main_tab_popular_off,
        R.string.TabBar_button_desc_hot
    ),
    MY_FEED(
        R.id.myFeedFragment,
        R.drawable.ic_main_tab_my_feed_on,
        R.drawable.ic_main_tab_my_feed_off,
        R.string.TabBar_button_desc_my_feed
    ),
    MY_NOTICE(
        R.id.myNoticeFragment,
        R.drawable.ic_main_tab_my_notice_on,
        R.drawable.ic_main_tab_my_notice_off,
        R.string.TabBar_button_desc_my_notice
    ),

    ;

    /**
     * True for HOME, MY_CAFE and POPULAR, false for MY_FEED and MY_NOTICE; a new list is built on
     * each call.
     */
    fun isHomeMainTab(): Boolean {
        return listOf(HOME, MY_CAFE, POPULAR).contains(this)
    }

    companion object {
        /**
         * A null navId matches nothing and returns null, as does an id that belongs to no entry.
         */
        fun findByNavId(@IdRes navId: Int?): MainTab? {
            return entries.find { navId != null && it.navId == navId }
        }

        /**
         * Indexes by declaration order, so 2 gives POPULAR; an index outside 0 to 4 throws
         * IndexOutOfBoundsException.
         */
        operator fun get(index: Int): MainTab {
            return entries[index]
        }

        /**
         * valueOf matches the exact, case-sensitive constant name, so "MY_FEED" gives MY_FEED,
         * while "my_feed" or "" throws and the default is returned instead.
         */
        fun valueOfOrDefault(
            value: String,
            default: MainTab
        ): MainTab {
            return try {
                valueOf(value)
            } catch (e: Exception) {
                default
            }
        }
    }
}
