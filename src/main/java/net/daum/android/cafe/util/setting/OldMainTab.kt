/*
 * Tab enum whose ordinals differ from MainTab's.
 */
package net.daum.android.cafe.util.setting

enum class OldMainTab {
    HOME, POPULAR, MY_CAFE, MY_NOTICE;

    companion object {
        @JvmStatic
        operator fun get(ordinal: Int): OldMainTab {
            return values()[ordinal]
        }
    }

    /**
     * Maps by name, not by ordinal. Example: ordinal 1 is POPULAR here but MY_CAFE in MainTab.
     */
    fun toMainTab(): MainTab {
        return when (this) {
            HOME -> MainTab.HOME
            MY_CAFE -> MainTab.MY_CAFE
            POPULAR -> MainTab.POPULAR
            MY_NOTICE -> MainTab.MY_NOTICE
        }
    }
}
