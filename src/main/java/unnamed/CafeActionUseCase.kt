/*
 * Calls the repository to reset all notices for the given id, and passes the returned flow through
 * toAsyncState so callers receive CafeAsyncState updates.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import net.daum.android.cafe.model.RequestResult
import net.daum.android.cafe.v5.domain.base.BaseUseCase
import net.daum.android.cafe.v5.domain.model.CafeAsyncState

class CafeActionUseCase(private val repository: NoticeCafeRepository) : BaseUseCase() {
    fun invoke(id: String): Flow<CafeAsyncState<RequestResult>> {
        return repository.resetAllNotice(id).toAsyncState()
    }
}
