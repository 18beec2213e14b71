/*
 * Suspends one profile in one table through OcafeRepository. UnsuspendProfileUseCase reverses it,
 * and GetSuspendProfileListUseCase lists the profiles that stay suspended.
 */
package net.daum.android.cafe.v5.domain.usecase.user

import kotlinx.coroutines.flow.Flow
import net.daum.android.cafe.v5.domain.base.BaseUseCase
import net.daum.android.cafe.v5.domain.model.CafeAsyncState
import net.daum.android.cafe.v5.domain.model.EmptyModel
import net.daum.android.cafe.v5.domain.repository.OcafeRepository

/**
 * Suspends the profile in the table (a table admin's action).
 */
class SuspendProfileUseCase(
    val repository: OcafeRepository,
) : BaseUseCase() {
    /**
     * Both ids go to the repository unchanged. The outcome is an async state holding an
     * EmptyModel, so only success or error tells the caller anything.
     */
    operator fun invoke(tableId: Long, profileId: String): Flow<CafeAsyncState<EmptyModel>> =
        repository.suspendProfile(tableId, profileId).toAsyncState()
}
