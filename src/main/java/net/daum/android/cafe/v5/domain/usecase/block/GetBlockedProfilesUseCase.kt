/*
 * Reads the profiles the user has blocked from OcafeRepository and gives them to the caller as a
 * flow of async states, ready for a list screen to follow.
 */
package net.daum.android.cafe.v5.domain.usecase.block

import kotlinx.coroutines.flow.Flow
import net.daum.android.cafe.v5.domain.base.BaseUseCase
import net.daum.android.cafe.v5.domain.model.BlockedProfilesResponseModel
import net.daum.android.cafe.v5.domain.model.CafeAsyncState
import net.daum.android.cafe.v5.domain.repository.OcafeRepository

/**
 * The profiles the user blocked.
 */
class GetBlockedProfilesUseCase(
    val repository: OcafeRepository,
) : BaseUseCase() {
    /**
     * No filtering happens here. The repository's flow is only wrapped by toAsyncState, so the
     * blocked profiles model arrives inside a Success state.
     */
    operator fun invoke(): Flow<CafeAsyncState<BlockedProfilesResponseModel>> =
        repository.getOcafeProfileBlockedUsers().toAsyncState()
}
