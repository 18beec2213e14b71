/*
 * View contract for comment search. It receives result pages with a flag marking the last one,
 * highlights a keyword, shows or hides the refresh indicator, and finds a comment's position among
 * comments held locally.
 */
package unnamed;

import net.daum.android.cafe.model.Comments;
import net.daum.android.cafe.model.SearchedComment;

public interface SearchCommentView {

    void onSearchResult(Comments comments, boolean isLastSlide);

    void highlight(String keyWord, boolean willScrollTo);

    void showOrHideRefreshIndicator(boolean visible);

    int findCommentFromLocalData(SearchedComment searchedComment, int currPos, boolean wantsNext);
}
