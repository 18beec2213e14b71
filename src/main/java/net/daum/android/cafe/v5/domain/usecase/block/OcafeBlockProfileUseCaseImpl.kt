/*
 * Blocks a profile through the repository, then refreshes the shared blocked-id cache so later
 * blocked checks see the change.
 */
package net.daum.android.cafe.v5.domain.usecase.block

import net.daum.android.cafe.v5.domain.base.BaseUseCase
import net.daum.android.cafe.v5.domain.base.CafeResult
import net.daum.android.cafe.v5.domain.model.BlockedUserModel
import repository.BlockRepository

class OcafeBlockProfileUseCaseImpl(
    val repository: BlockRepository,
    val checkBlockedProfileUseCase: CheckBlockedProfileUseCase
) : BaseUseCase(), BlockProfileUseCase {

    override suspend fun invoke(profileId: String): CafeResult<BlockedUserModel> {
        return repository.blockProfile(profileId).also {
            // Runs even when blocking failed; the repository result is returned unchanged.
            checkBlockedProfileUseCase.reload()
        }
    }
}
