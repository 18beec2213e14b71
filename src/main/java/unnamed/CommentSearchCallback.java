/*
 * Connects comment search to a CommentsFragment. Local lookups go through the fragment's comments
 * adapter and scroll to a hit. highlight sets or clears the adapter's search query, search results
 * go to the activity view model, and the refresh indicator is shown or hidden on request.
 */
package unnamed;

import net.daum.android.cafe.activity.comment.CommentsFragment;
import net.daum.android.cafe.activity.comment.commentfind.CommentFindPresenterListener;
import net.daum.android.cafe.model.Comments;
import net.daum.android.cafe.model.SearchedComment;

public final class CommentSearchCallback implements CommentFindPresenterListener {

    public final CommentsFragment fragment;

    public CommentSearchCallback(CommentsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public int findCommentFromLocalData(SearchedComment comment, int offset, boolean isDesc) {
        // getClass() acts only as a null check and throws NullPointerException for a null comment;
        // the same pattern guards text and comments below.
        comment.getClass();
        CommentsFragment fragment = this.fragment;

        int index = fragment.commentsAdapter.getPositionFromCurrentCommentList(comment, offset, isDesc);
        // -1 means the comment is not in the current list, so nothing scrolls and -1 is returned
        // unchanged.
        if (index != -1) {
            fragment.scrollToCommentPosition(index, true);
        }

        return index;
    }

    @Override
    public void highlight(String text, boolean isNewSearch) {
        text.getClass();
        // An empty query clears highlighting instead of setting an empty search query.
        boolean isEmpty = CafeTextUtils.isEmpty(text);

        CommentsFragment fragment = this.fragment;
        if (isEmpty) {
            fragment.commentsAdapter.clearSearchQuery();
        } else {
            fragment.commentsAdapter.setSearchQuery(text, isNewSearch);
        }
    }

    @Override
    public void searchResult(Comments comments, boolean async) {
        comments.getClass();
        fragment.getActivityViewModel().onSearchResult(comments, async);
    }

    @Override
    public void showRefreshIndicator() {
        fragment.showOrHideRefreshIndicator(true);
    }

    @Override
    public void hideRefreshIndicator() {
        fragment.showOrHideRefreshIndicator(false);
    }
}
