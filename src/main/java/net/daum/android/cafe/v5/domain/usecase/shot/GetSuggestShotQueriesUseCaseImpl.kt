/*
 * Returns shot search suggestions for a query, falling back to an empty list when the repository
 * result holds no value.
 */
package net.daum.android.cafe.v5.domain.usecase.shot

import net.daum.android.cafe.v5.domain.base.BaseUseCase
import repositories.OcafeSearchShotRepository

class GetSuggestShotQueriesUseCaseImpl(
    val repository: OcafeSearchShotRepository
) : BaseUseCase(), GetSuggestShotQueriesUseCase {
    override suspend fun invoke(query: String): List<String> {
        return repository.getShotSuggestResult(query).valueOrNull ?: emptyList()
    }
}
