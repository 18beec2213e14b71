/*
 * Names the chat tab's two sub tabs, in position order, with checks for each and a lookup by
 * position.
 */
package net.daum.android.cafe.activity.notice

enum class MyNoticeChatSubTab {
    Chat,
    CafeChat,
    ;

    fun isCafeChat() = this == CafeChat

    fun isUserChat() = this == Chat

    companion object {
        fun get(index: Int, orDefault: MyNoticeChatSubTab = Chat): MyNoticeChatSubTab {
            // Out-of-range indices return orDefault: get(0) is Chat, and get(-1) is also Chat.
            return entries.getOrElse(index) { orDefault }
        }
    }
}
