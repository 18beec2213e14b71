/*
 * Callbacks through which the finder presenter acts on the comment list: highlighting matches, a
 * refresh indicator, finding a searched comment in loaded data, and delivering results.
 */
package net.daum.android.cafe.activity.comment.commentfind;

import net.daum.android.cafe.model.Comments;
import net.daum.android.cafe.model.SearchedComment;

public interface CommentFindPresenterListener {
    void highlight(String query, boolean checkedMine);

    void showRefreshIndicator();

    void hideRefreshIndicator();

    int findCommentFromLocalData(final SearchedComment searchedComment, int startPosition, boolean isTargetFindMode);

    void searchResult(Comments comments, boolean isScrollNecessary);
}
