/*
 * Checks whether an article URL is bookmarked by running the data source call through the
 * converter and exposing its outcome as a flow of CafeAsyncState values.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import net.daum.android.cafe.model.bookmark.BookmarkExistResult
import net.daum.android.cafe.v5.domain.base.BaseUseCase
import net.daum.android.cafe.v5.domain.model.CafeAsyncState
import net.daum.android.cafe.v5.domain.usecase.compat.CafeApiCoroutineConverter

class BookmarkExistUseCase(
    private val converter: CafeApiCoroutineConverter,
    private val dataSource: BookmarkDataSource
) : BaseUseCase() {

    operator fun invoke(
        articleUrl: String
    ): Flow<CafeAsyncState<BookmarkExistResult>> {
        // The lambda is handed to the converter rather than called here, so the lookup happens
        // inside whatever the converter produces.
        return converter { dataSource.isExistBookmark(articleUrl) }.toAsyncState()
    }
}
