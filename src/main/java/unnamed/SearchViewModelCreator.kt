/*
 * Factory contract for a SearchActivityViewModel. isClickByCorrectQuery is false unless callers
 * pass it.
 */
package unnamed

import net.daum.android.cafe.activity.search.SearchActivityViewModel
import net.daum.android.cafe.activity.search.result.SearchTargetInitParam

interface SearchViewModelCreator {
    fun create(
        param: SearchTargetInitParam,
        searchQuery: String,
        isClickByCorrectQuery: Boolean = false
    ): SearchActivityViewModel
}
