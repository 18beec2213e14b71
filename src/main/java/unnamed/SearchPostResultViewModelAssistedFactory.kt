package unnamed

import net.daum.android.cafe.activity.search.result.SearchTargetInitParam
import net.daum.android.cafe.activity.search.result.post.SearchPostResultViewModel

/**
 * Builds the post search result view model for the page's search target.
 */
interface SearchPostResultViewModelAssistedFactory {
    fun create(searchInitParam: SearchTargetInitParam.Post): SearchPostResultViewModel
}
