/*
 * Builds a name-search result view model from the search target's initial parameters.
 */
package unnamed;

import net.daum.android.cafe.activity.search.result.SearchTargetInitParam;
import net.daum.android.cafe.activity.search.result.name.SearchNameResultViewModel;

public interface SearchNameResultViewModelFactory {
    SearchNameResultViewModel create(SearchTargetInitParam searchTargetInitParam);
}
