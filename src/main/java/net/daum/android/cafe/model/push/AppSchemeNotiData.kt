/*
 * Push data for a notification that opens an app URL and always starts on the home tab.
 */
package net.daum.android.cafe.model.push

import java.util.Objects

import net.daum.android.cafe.widget.cafelayout.tabbar.main.MainTab

class AppSchemeNotiData(
    override val title: String = "",
    override val content: String = "",
    override val appURL: String = "",
    val type: String? = null
) : NotiData {
    /**
     * Hashing only appURL means pushes with the same URL get the same notification id.
     */
    override val notificationId: Int
        get() = Objects.hash(appURL)

    override fun rawType(): String? {
        return type
    }

    override fun type(): PushType {
        return PushType.by(type ?: "")
    }

    override fun startTab(): MainTab? {
        return MainTab.HOME
    }
}
