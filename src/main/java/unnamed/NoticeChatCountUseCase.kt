package unnamed

import kotlinx.coroutines.flow.Flow
import net.daum.android.cafe.model.mynotice.NoticeChatCount
import net.daum.android.cafe.v5.domain.base.BaseUseCase
import net.daum.android.cafe.v5.domain.model.CafeAsyncState

/**
 * The unread counts of the notice screen's chat tab: personal chats, cafe (group) chats and both.
 */
class NoticeChatCountUseCase(private val repository: ChatRepository) : BaseUseCase() {
    operator fun invoke(): Flow<CafeAsyncState<NoticeChatCount>> = repository.getNoticeChatCount().toAsyncState()
}
