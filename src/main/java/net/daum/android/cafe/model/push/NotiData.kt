package net.daum.android.cafe.model.push

import net.daum.android.cafe.widget.cafelayout.tabbar.main.MainTab

/**
 * Sealed, so its only implementations are in this package, such as the raw and app scheme kinds.
 */
sealed interface NotiData {
    val title: String
    val content: String
    val appURL: String?
    val notificationId: Int

    fun rawType(): String?

    fun type(): PushType

    fun isAppNotice(): Boolean = type() == PushType.NOTICE

    fun isAppUpdate(): Boolean = type() == PushType.UPDATE

    fun isMyNoticeGroup(): Boolean {
        // The open cafe's table comments too (PushType.isMyNoticeGroup): their tap opens the notice tab's OcafeAction.
        return listOf(PushGroup.CAFE, PushGroup.NEW_COMMENT, PushGroup.CHAT, PushGroup.OCAFE).contains(type().group)
    }

    /**
     * Hook run once the final object is built.
     */
    fun onCompleted() {
        // NO-OP
    }

    /**
     * Null means no tab is chosen.
     */
    fun startTab(): MainTab? {
        return null
    }
}
