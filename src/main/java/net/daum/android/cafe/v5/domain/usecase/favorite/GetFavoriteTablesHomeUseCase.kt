/*
 * Fetches the home favorite tables from the repository and replaces any failed result with a
 * successful empty list.
 */
package net.daum.android.cafe.v5.domain.usecase.favorite

import net.daum.android.cafe.v5.domain.base.BaseUseCase
import net.daum.android.cafe.v5.domain.base.CafeResult
import net.daum.android.cafe.v5.domain.base.isSuccess
import net.daum.android.cafe.v5.domain.repository.OcafeRepository

class GetFavoriteTablesHomeUseCase(
    val repository: OcafeRepository
) : BaseUseCase() {

    suspend operator fun invoke() : CafeResult<List<HomeTable>> {
        val favoriteTables = repository.getFavoriteTablesHome()
        return if (favoriteTables.isSuccess()) {
            favoriteTables
        } else {
            // A caller that checks isSuccess always sees success, so a failed fetch cannot be told
            // apart from having no favorites.
            CafeResult.success(emptyList())
        }
    }

}
