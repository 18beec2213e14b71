/*
 * Defines the package-private contract between the comment screen's view and presenter. View
 * declares what the screen can render or do: titles and results, comment lists for full, previous
 * and next pages, paired show and hide calls for each loading indicator, write, reply and edit
 * forms, dialogs, toasts, scrolling and lifecycle hooks. Presenter declares the user actions and
 * loads that drive it, such as refreshing, paging, interest toggling, opening forms and menus,
 * deleting and jumping to a target comment. Both sides exchange the shared Article, Board, Member
 * and Comments models rather than raw responses.
 */
package net.daum.android.cafe.activity.comment;

import android.content.Intent;

import java.util.List;

import net.daum.android.cafe.exception.ExceptionCode;
import net.daum.android.cafe.model.Article;
import net.daum.android.cafe.model.ArticleInfo;
import net.daum.android.cafe.model.Board;
import net.daum.android.cafe.model.Comment;
import net.daum.android.cafe.model.Comments;
import net.daum.android.cafe.model.Member;
import net.daum.android.cafe.model.SpamInfo;
import net.daum.android.cafe.model.WriteCommentEntity;
import net.daum.android.cafe.model.commentwrite.CommentInputData;

interface CommentsContract {
    interface View {

        /**
         * Receives only a count, so the view composes the title text itself.
         */
        void setTitleWithCommentCount(int commentCount);
        void setResult(ArticleInfo articleInfo, boolean isCafeChanged);
        void goBack();
        boolean onBack();
        void hideWriteForm();
        void foldKeyboard();

        void setViewTypeMemo(Board board);

        /**
         * Takes the comment to open first as well as the full image list, so the viewer can start
         * at that comment.
         */
        void showImageComments(List<Comment> imageComments, Comment targetAttachImageComment, Article article);
        void showNextComments(List<Comment> comments, Article article, Board board, Member member, boolean isLastPage);
        /**
         * Unlike showNextComments, this also carries whether the page is the first, since paging
         * backward can reach the start.
         */
        void showPreviousComments(List<Comment> comments, Article article, Board board, Member member, boolean isFirstPage, boolean isLastPage);
        void showEmpty();
        /**
         * Each loading indicator has its own show and hide pair, so refresh, previous and next
         * loading can be shown separately.
         */
        void hideRefreshIndicator();
        void showRefreshIndicator();
        void hidePreviousLoading();
        void showPreviousLoading();
        void hideNextLoading();
        void showNextLoading();

        void showWriteForm(final Comments comments);
        void showReplyForm(Comments comments, Comment targetComment);
        void showEditForm(Comments comments, Comment targetComment);

        /**
         * The two flags mark whether the list already reaches either end, which decides which
         * paging loads remain possible.
         */
        void showComments(List<Comment> comments, Article article, Board board, Member member, boolean isFirstLastComment, boolean isLastPageComment);
        void setInterested(boolean isInterested);

        void showDeleteDialog(Comment targetComment, ArticleInfo articleInfo);

        void showToast(int messageResId);
        void showToast(String message);

        void showArticle(ArticleInfo articleInfo, boolean isPreviousComments);
        void bind(ArticleInfo articleInfo, int positionVertical);
        void showCommentToTop(int smoothScrollPositionVertical, boolean scrollToTopFulled);
        void scrollImmediateToItemBottom(int position);

        /**
         * The flags tell whether the search succeeded, which direction it loaded and whether it
         * targets the comment view.
         */
        void showSearchCommentsToAdapter(List<Comment> comments, boolean isSuccess, boolean isPreviousComments, boolean isForCommentView);
        void setSearchInfo(int targetId);
        void showCommentInViewport(int commentIndex);
        void showVideo(Comment targetComment);
        void showMenu(Comment targetComment, Article article, Board board, Member member, boolean isPublicSpace);
        void showProfile(Comment targetComment, ArticleInfo articleInfo);
        void showSpamReport(Comment targetComment, SpamInfo spamInfo);

        /**
         * Forwards an activity result into the view with the standard request code, result code
         * and data.
         */
        void onResult(int requestCode, int resultCode, Intent data);

        void showError(ExceptionCode unknownErrorCode);

        void setEnableCommentWriteButton(boolean enable);
        void setTiaraSection(Board board);

        /**
         * Lifecycle callbacks the hosting screen forwards to the view.
         */
        void onPostResume();
        void onPause();
        void onDestroy();
    }

    interface Presenter {
        /**
         * Supplies the article context and the comment id to open at before any load is started.
         */
        void setArticleAndComment(ArticleInfo articleInfo, int targetId);

        void refresh();
        void loadComments();
        void loadInterested();
        void loadPrevious();
        void loadNext();
        void openArticle();

        void toggleInterested();

        void back();
        void join();

        void openWriteForm();

        void copy(Comment targetComment);

        void openAttachMovie(Comment targetComment);

        void openMenu(Comment targetComment);

        void openSpamReport(Comment targetComment);

        void openReplyForm(Comment targetComment);

        void openEditForm(Comment targetComment);

        void delete(Comment targetComment);

        void openProfile(Comment targetComment);

        void openCommentImageViewer(Comment targetComment);

        void closeWriteForm();

        /**
         * Receives the new comment count and the submitted input after a successful write, plus
         * whether it was the first comment.
         */
        void refreshAfterWriteSuccess(int commentCount, CommentInputData commentInputData, boolean isWriteFirstComment);

        void foldKeyboard();
        void submitDelete(WriteCommentEntity writeCommentEntity);

        void searchResult(Comments comments, boolean forCommentView);

        /**
         * Setting a target id alone is separate from jumping to it with an already loaded Comments
         * response.
         */
        void toTargetIdWithComments(int targetId, Comments comments);
        void setTargetId(int targetId);
        /**
         * Jumps to either end of the comment list.
         */
        void toLastComment();
        void toFirstComment();

        void trackPageView();

        void trackClickEvent(String event, String label);

        void updateResult();
    }
}
