package unnamed

import kotlinx.coroutines.flow.Flow
import net.daum.android.cafe.v5.domain.base.BaseUseCase
import net.daum.android.cafe.v5.domain.model.CafeAsyncState

/**
 * Whether the user is a member of the cafe grpCode.
 */
class CheckCafeMemberExistUseCase(
    val repository: HomeDataSource,
) : BaseUseCase() {
    operator fun invoke(grpCode: String): Flow<CafeAsyncState<Boolean>> =
        repository.checkCafeMemberExist(grpCode).toAsyncState()
}
