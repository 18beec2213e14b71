package unnamed

import net.daum.android.cafe.model.chat.ChatInfo

/**
 * The user left a chat room.
 */
data class ChatRoomExitEvent(val chatInfo: ChatInfo) : ChatEvent
