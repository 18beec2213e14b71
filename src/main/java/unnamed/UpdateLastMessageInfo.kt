/*
 * A chat event that carries one LastMessageInfo as its payload.
 */
package unnamed

import net.daum.android.cafe.model.chat.LastMessageInfo

data class UpdateLastMessageInfo(val lastMessageInfo: LastMessageInfo) : ChatEvent
