/*
 * Keeps blocked profile ids in a companion-level list that every instance shares. The list is
 * filled from the repository's first flow emission. prepare loads it only while it is still null,
 * and reload refreshes it. invoke checks membership synchronously, so it returns false until a
 * load has succeeded.
 */
package net.daum.android.cafe.v5.domain.usecase.block

import net.daum.android.cafe.v5.domain.repository.OcafeRepository
import kotlinx.coroutines.flow.firstOrNull
import net.daum.android.cafe.v5.domain.base.BaseUseCase

/**
 * 까페 프로필 차단유저조회 UseCase
 */
class DefaultCheckBlockedProfileUseCase(
    val repository: OcafeRepository,
) : BaseUseCase(), CheckBlockedProfileUseCase {

    companion object {
        private var blockedProfileIds: ArrayList<String>? = null
    }

    override fun invoke(profileId: String): Boolean {
        return blockedProfileIds?.find { it == profileId } != null
    }

    override suspend fun prepare(): CheckBlockedProfileUseCase {
        if (blockedProfileIds == null) {
            reload()
        }
        return this
    }

    override suspend fun reload() {
        // Any error is swallowed. A missing or null emission leaves the earlier list unchanged.
        runCatching {
            repository.getOcafeProfileBlockedIds()
                .firstOrNull()
                ?.let { blockedIds -> blockedProfileIds = ArrayList(blockedIds.map { it.id }) }
        }
    }
}
