package unnamed

import kotlinx.coroutines.flow.Flow
import net.daum.android.cafe.model.chat.CafeChatInfoList
import net.daum.android.cafe.v5.domain.base.BaseUseCase
import net.daum.android.cafe.v5.domain.model.CafeAsyncState

/**
 * Loads one page of the cafe (group) chat rooms, older than lastMsgId; a null id loads the first
 * page. The cafe-chat counterpart of ChatInfoListUseCase.
 */
class CafeChatInfoUseCase(val repository: ChatRepository) : BaseUseCase() {
    operator fun invoke(lastMsgId: Long?): Flow<CafeAsyncState<CafeChatInfoList>> =
        repository.getCafeChatInfoList(lastMsgId).toAsyncState()
}
