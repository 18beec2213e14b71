/*
 * Passes calls straight to ChatApi and returns its Flows unchanged, adding only default null
 * arguments. Nothing is cached or transformed, so timing and errors come from ChatApi's flows.
 */
package unnamed

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import net.daum.android.cafe.model.RequestResult
import net.daum.android.cafe.model.chat.CafeChatInfoList
import net.daum.android.cafe.model.chat.ChatInfoList
import net.daum.android.cafe.model.mynotice.NoticeChatCount

class ChatRepository @Inject constructor(private val chatApi: ChatApi) {

    fun getNoticeChatCount(): Flow<NoticeChatCount> {
        return chatApi.getNoticeChatCount()
    }

    /**
     * lastId defaults to null and is forwarded as is; ChatApi decides what null means.
     */
    fun getCafeChatInfoList(lastId: Long? = null): Flow<CafeChatInfoList> {
        return chatApi.getCafeChatInfoList(lastId)
    }

    fun getChatInfoList(lastId: Long? = null): Flow<ChatInfoList> {
        return chatApi.getChatInfoList(lastId)
    }

    fun deleteChatRoomCall(cafeId: String, facebookProfileId: String? = null): Flow<RequestResult> {
        return chatApi.deleteChatRoomCall(cafeId, facebookProfileId)
    }

    /**
     * Forwards to deleteCafeChatRoomCall, whose name differs from this method's.
     */
    fun deleteGroupChatRoomCall(roomId: String): Flow<RequestResult> {
        return chatApi.deleteCafeChatRoomCall(roomId)
    }
}
