/*
 * Takes the first emission of the repository's blocked-id flow and maps it to plain id strings. It
 * returns null when the flow is empty, emits null, or throws.
 */
package net.daum.android.cafe.v5.domain.usecase.block

import net.daum.android.cafe.v5.domain.repository.OcafeRepository
import kotlinx.coroutines.flow.firstOrNull
import net.daum.android.cafe.v5.domain.base.BaseUseCase

/**
 *  까페 프로필 차단유저id조회하는 유즈케이스
 */
class GetOcafeProfileBlockedIds(
    val repository: OcafeRepository,
) : BaseUseCase() {
    /**
     * 리스트형태로 반환됨
     */
    suspend operator fun invoke(): List<String>? {
        return runCatching {
            repository.getOcafeProfileBlockedIds().firstOrNull()?.map { it.id }
        }.getOrNull()
    }
}
