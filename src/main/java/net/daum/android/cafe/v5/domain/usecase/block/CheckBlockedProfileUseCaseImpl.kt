/*
 * Answers whether a profile id is blocked, using one id list cached in the companion object and
 * shared by all instances; invoke() returns false until prepare() or reload() loads it.
 */
package net.daum.android.cafe.v5.domain.usecase.block

import net.daum.android.cafe.v5.domain.base.BaseUseCase
import net.daum.android.cafe.v5.domain.base.isSuccess
import repository.BlockRepository

class CheckBlockedProfileUseCaseImpl(val repository: BlockRepository) :
    BaseUseCase(), CheckBlockedProfileUseCase {

    override operator fun invoke(profileId: String) = blockedProfileIds?.contains(profileId) == true

    override suspend fun prepare(): CheckBlockedProfileUseCase {
        if (blockedProfileIds == null) {
            reload()
        }

        return this
    }

    override suspend fun reload() {
        val result = repository.getOcafeProfileBlockedIds()
        if (result.isSuccess()) {
            // A failed fetch keeps the previous list; a success without a value stores an empty
            // list.
            blockedProfileIds = result.getValueOrNull()?.map { it.id } ?: emptyList()
        }
    }

    companion object {
        // Blocked ids shared by all instances; null until first loaded
        private var blockedProfileIds: List<String>? = null
    }
}
