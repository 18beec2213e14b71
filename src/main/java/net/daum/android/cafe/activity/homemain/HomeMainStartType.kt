/*
 * Describes how the home main screen was started: from a possibly null URI, from a shortcut
 * carrying a group code, or with a chosen tab. Each case is Parcelable, so it can be passed in a
 * Bundle or Intent.
 */
package net.daum.android.cafe.activity.homemain

import android.net.Uri
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

import net.daum.android.cafe.util.setting.MyCafeTab
import net.daum.android.cafe.widget.cafelayout.tabbar.main.MainTab

sealed class HomeMainStartType {
    @Parcelize data class Scheme(val uri: Uri?): HomeMainStartType(), Parcelable
    @Parcelize data class Shortcut(val grpCode: String): HomeMainStartType(), Parcelable
    /**
     * Only the main tab is required; the cafe sub-tab and the URI default to null.
     */
    @Parcelize data class UserSelectedTab(
        val mainTab: MainTab,
        val myCafeTab: MyCafeTab? = null,
        val uri: Uri? = null,
    ): HomeMainStartType(), Parcelable
}
