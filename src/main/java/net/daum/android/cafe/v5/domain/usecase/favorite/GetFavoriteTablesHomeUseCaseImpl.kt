/*
 * Fetches the favorite tables shown on home from the block repository, passing a successful result
 * through unchanged.
 */
package net.daum.android.cafe.v5.domain.usecase.favorite

import net.daum.android.cafe.v5.domain.base.BaseUseCase
import net.daum.android.cafe.v5.domain.base.CafeResult
import net.daum.android.cafe.v5.domain.base.isSuccess
import net.daum.android.cafe.v5.domain.model.FavoriteTableInfoModel
import repository.BlockRepository

class GetFavoriteTablesHomeUseCaseImpl(
    val repository: BlockRepository
) : BaseUseCase(), GetFavoriteTablesHomeUseCase {
    override suspend fun invoke(): CafeResult<List<FavoriteTableInfoModel>> {
        return repository.getFavoriteTablesHome().let {
            if (it.isSuccess()) {
                it
            } else {
                // Any failure is swallowed: callers get a success holding an empty list, so no
                // error reaches them.
                CafeResult.success(emptyList())
            }
        }
    }
}
