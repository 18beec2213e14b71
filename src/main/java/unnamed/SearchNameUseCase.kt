/*
 * Runs a name search through searchApi, lets converter wrap the call, and returns the outcome as a
 * Flow of CafeAsyncState.
 */
package unnamed

import kotlinx.coroutines.flow.Flow

import net.daum.android.cafe.v5.data.model.SearchNameResultDTO
import net.daum.android.cafe.v5.data.model.request.SearchRequestDTO
import net.daum.android.cafe.v5.domain.base.BaseUseCase
import net.daum.android.cafe.v5.domain.model.CafeAsyncState
import net.daum.android.cafe.v5.domain.usecase.compat.CafeApiCoroutineConverter

class SearchNameUseCase(
    val converter: CafeApiCoroutineConverter,
    val searchApi: SearchApi,
) : BaseUseCase() {
    operator fun invoke(names: SearchRequestDTO.Names): Flow<CafeAsyncState<SearchNameResultDTO>> {
        return converter {
            // Of the request, only its q and pp fields are sent.
            searchApi.searchNames(names.q, names.pp)
        }.toAsyncState()
    }
}
