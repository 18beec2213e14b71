/*
 * Unblocks a profile through the repository, then refreshes the shared blocked-id cache so later
 * blocked checks see the change.
 */
package net.daum.android.cafe.v5.domain.usecase.block

import net.daum.android.cafe.v5.domain.base.BaseUseCase
import net.daum.android.cafe.v5.domain.base.CafeResult
import net.daum.android.cafe.v5.domain.model.EmptyModel
import repository.BlockRepository

class OcafeUnblockProfileUseCaseImpl(
    val repository: BlockRepository,
    val checkBlockedProfileUseCase: CheckBlockedProfileUseCase
) : BaseUseCase(), UnblockProfileUseCase {

    override suspend fun invoke(profileId: String): CafeResult<EmptyModel> {
        return repository.unblockProfile(profileId).also {
            // Runs even when unblocking failed; the repository result is returned unchanged.
            checkBlockedProfileUseCase.reload()
        }
    }
}
