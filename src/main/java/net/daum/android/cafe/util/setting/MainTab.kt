/*
 * Lists the main screen tabs in ordinal order.
 */
package net.daum.android.cafe.util.setting

enum class MainTab {
    HOME,MY_CAFE,POPULAR,MY_FEED,MY_NOTICE;

    companion object {
        @JvmStatic
        operator fun get(ordinal: Int): MainTab {
            return values()[ordinal]
        }
    }
}
