/*
 * Chat target of a push. Its type starts as UserChat and becomes CafeChat only when
 * determineTypeFromPush sees CHAT_MESSAGE_FROM_GROUP, which CafeRawNotiData.onCompleted triggers.
 */
package net.daum.android.cafe.model.push

import net.daum.android.cafe.model.chat.ChatInfoType

class NotiChatInfo(
    var grpid: String? = "",
    var targetUserid: String? = ""
) {
    var type: ChatInfoType = ChatInfoType.UserChat

    fun isCafeChat() = type == ChatInfoType.CafeChat
    fun isUserChat() = type == ChatInfoType.UserChat

    fun determineTypeFromPush(pushType: PushType) {
        type = when (pushType) {
            PushType.CHAT_MESSAGE_FROM_GROUP -> ChatInfoType.CafeChat
            else -> ChatInfoType.UserChat
        }
    }
}
