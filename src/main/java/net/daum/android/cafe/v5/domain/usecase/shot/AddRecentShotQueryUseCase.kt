package net.daum.android.cafe.v5.domain.usecase.shot

import net.daum.android.cafe.v5.domain.base.BaseUseCase
import repositories.OcafeSearchShotRepository

/**
 * Keeps a searched shot query on this device, dated now; searching the same query again moves it to
 * the top instead of adding it twice.
 */
class AddRecentShotQueryUseCase(val repository: OcafeSearchShotRepository) : BaseUseCase() {
    suspend operator fun invoke(query: String) {
        repository.insertOrReplaceRecentShotQuery(query)
    }
}
