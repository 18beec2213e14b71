/*
 * Chat info action that carries the ChatInfo to remove.
 */
package unnamed

import net.daum.android.cafe.model.chat.ChatInfo

data class RemoveChatInfo(val chatInfo: ChatInfo) : ChatInfoAction
