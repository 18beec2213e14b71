/*
 * Factory that creates a post search result view model from the post search target parameter.
 */
package unnamed;

import net.daum.android.cafe.activity.search.result.SearchTargetInitParam;
import net.daum.android.cafe.activity.search.result.post.SearchPostResultViewModel;

public interface SearchPostViewModelFactory {
    SearchPostResultViewModel create(SearchTargetInitParam.Post post);
}
