package unnamed

import net.daum.android.cafe.model.chat.ChatRoomPushInfo

/**
 * A chat room's push setting was changed.
 */
data class ChatRoomPushEvent(val pushInfo: ChatRoomPushInfo) : ChatEvent
