package net.daum.android.cafe.v5.domain.usecase.shot

import net.daum.android.cafe.v5.domain.base.BaseUseCase
import repositories.OcafeSearchShotRepository

/** Removes one shot query (by its text) from the queries searched on this device. */
class DeleteRecentShotQueryUseCase(val repository: OcafeSearchShotRepository) : BaseUseCase() {
    suspend operator fun invoke(query: String) {
        repository.deleteRecentShotQuery(query)
    }
}
