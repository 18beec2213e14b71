package unnamed

import kotlinx.coroutines.flow.Flow
import net.daum.android.cafe.model.history.ReadUnreadCheckable
import net.daum.android.cafe.v5.domain.base.BaseUseCase

/**
 * Whether a post was read, as a flow that follows the read history.
 */
class ContainsUseCase(private val repository: ReadStatusDataSource) : BaseUseCase() {
    operator fun invoke(checkable: ReadUnreadCheckable): Flow<Boolean> = repository.isReadPost(checkable)
}
