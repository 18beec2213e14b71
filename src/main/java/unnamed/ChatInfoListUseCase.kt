/*
 * Gets a cafe's chat info list from the repository and exposes it as a flow of async states. A
 * null cafeId is passed on unchanged.
 */
package unnamed

import kotlinx.coroutines.flow.Flow

import net.daum.android.cafe.model.chat.ChatInfoList
import net.daum.android.cafe.v5.domain.base.BaseUseCase
import net.daum.android.cafe.v5.domain.model.CafeAsyncState

class ChatInfoListUseCase(val repository: ChatRepository) : BaseUseCase() {
    operator fun invoke(cafeId: Long?): Flow<CafeAsyncState<ChatInfoList>> = repository.getChatInfoList(cafeId).toAsyncState()
}
