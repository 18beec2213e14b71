/*
 * Builds a memo-article screen: the article view, comment info view and footer are hosted inside a
 * scrolling comments list, and each child gets a listener built around this view. A full redraw
 * goes through render, which draws the article as a MEMO, then the comments, then the footer.
 * renderComments can also be called on its own, but it draws nothing unless its guard passes. The
 * remaining methods pass refresh, loading, highlight and alarm-state calls straight to the list or
 * the info view.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import net.daum.android.cafe.model.Article;
import net.daum.android.cafe.model.ArticleType;
import net.daum.android.cafe.model.Comments;

@SuppressLint("ViewConstructor")
public final class ArticleCommentsView extends RelativeLayout {
    public static final int $stable = 8;

    public final ScrapArticleRequest viewModel;
    public final ArticleAttachmentView articleView;

    public final CommentsListView commentsList;
    public final CommentInfoView commentInfoView;

    public final FooterView footerView;

    public ArticleCommentsView(Context context, @NonNull ScrapArticleRequest viewModel) {
        super(context);
        this.viewModel = viewModel;    articleView = new ArticleAttachmentView(context);

        commentsList = new CommentsListView(context);
        commentInfoView = new CommentInfoView(context);

        footerView = new FooterView(context);
        // Each listener receives this view, so its callbacks can reach the child views and the
        // view model through the public fields.
        final CommentBlockListener commentItemClickListener = new CommentBlockListener(this);
        final CommentInfoClickListener commentInfoClickListener = new CommentInfoClickListener(this);
        final FooterClickListener footerClickListener = new FooterClickListener(this);

        // The article, info and footer views live inside the list's content, so commentsList is
        // the only direct child added to this layout.
        commentsList.addContentView(articleView, commentInfoView, footerView);

        addView(commentsList);
        commentsList.setCommentsItemClickListener(commentItemClickListener);
        commentInfoView.setCommentInfoViewClickListener(commentInfoClickListener);
        footerView.setFooterViewClickListener(footerClickListener);
        commentsList.setOnItemClickListener(new CommentsListItemClickListener(this, 1));
        articleView.setOnClickListener(new ArticleClickListener(this));
        commentInfoView.setOnClickListener(new CommentInfoViewClickListener(this));
        footerView.setOnClickListener(new KeyboardFoldClickListener(this));
    }

    public void setOnRefreshListener(@NonNull Function0<Unit> onRefreshListener) {
        commentsList.setOnRefreshListener(onRefreshListener);
    }

    public void render(@NonNull Article article, @NonNull Comments comments, int memberId) {

        // The article is drawn before renderComments runs, because that method's guard reads
        // articleView.isShowItem().
        articleView.render(article, ArticleType.MEMO);

        renderComments(comments, memberId);
        footerView.renderMemo(comments, ArticleType.MEMO);
    }

    public void renderComments(@NonNull Comments comments, int memberId) {
        // Both checks must pass, or neither the list nor the info view is updated; comments whose
        // cafe info is null are skipped without any error.
        if (articleView.isShowItem()
                && Objects.nonNull(comments.getCafeInfo())
        ) {
            commentsList.render(comments, memberId);
            // A negative memberId such as -1 scrolls to the newest comment at the bottom, while 0
            // or any positive id leaves the scroll position unchanged.
            if (memberId < 0) {
                commentsList.goToBottom();
            }

            commentInfoView.setInfo(comments, ArticleType.MEMO);
        }
    }

    public void clearContentView() {
        commentInfoView.newCommentAlarmButtonSelect(false);
        commentsList.scrollTop();
    }

    public void endLoading() {
        commentsList.endLoading();
    }

    public void highlightComment(int commentId) {
        commentsList.highlightComment(commentId);
    }

    public void newCommentAlarmButtonSelect(@NonNull String alarm) {
        // Only the exact string "ON" selects the button, so "on" or "OFF" both deselect it.
        commentInfoView.newCommentAlarmButtonSelect("ON".equals(alarm));
    }
}
