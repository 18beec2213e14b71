/*
 * Builds a memo article screen by placing a MemoContentView, a comment info bar and a footer
 * inside one comment list view. This class handles none of the user actions itself: taps on
 * comments, the info bar or the footer are each turned into an "action:argument" string for
 * ArticleViewHelper.doAction. render draws the memo, then the comments, then the footer, and
 * renderComments can be called alone to refresh only the comments.
 */
package net.daum.android.cafe.activity.articleview.cafearticle.memo;

import android.content.Context;
import android.widget.AbsListView;
import android.widget.RelativeLayout;

import net.daum.android.cafe.activity.article.ArticleType;
import net.daum.android.cafe.activity.article.view.ArticleCommentInfoView;
import net.daum.android.cafe.activity.article.view.ArticleCommentInfoView_;
import net.daum.android.cafe.activity.article.view.ArticleContentListView;
import net.daum.android.cafe.activity.article.view.ArticleContentListView_;
import net.daum.android.cafe.activity.article.view.ArticleFooterView;
import net.daum.android.cafe.activity.article.view.ArticleFooterView_;
import net.daum.android.cafe.activity.articleview.helper.ArticleViewHelper;
import net.daum.android.cafe.activity.comment.listener.OnCommentsItemClickListener;
import net.daum.android.cafe.image.ImageLoadController;
import net.daum.android.cafe.model.Article;
import net.daum.android.cafe.model.Comment;
import net.daum.android.cafe.model.Comments;
import net.daum.android.cafe.widget.list.PullDownRefreshListener;

public class MemoContentWrapper extends RelativeLayout {
    private MemoContentView memoContentView;

    private ArticleContentListView commentListWrapper;
    private ArticleCommentInfoView commentInfoView;
    private ArticleFooterView footerView;

    private final ArticleViewHelper articleViewHelper;

    /**
     * Comment actions put the comment's seq after the colon, so seq 42 becomes "comment-menu:42".
     */
    private OnCommentsItemClickListener onCommentsItemClickListener = new OnCommentsItemClickListener() {

        @Override
        public void onCommentsItemClick(Comment comment, int position) {
            articleViewHelper.doAction("comment-menu:" + comment.seq);
        }

        @Override
        public void onAttachImageClick(Comment comment) {
            articleViewHelper.doAction("comment-menu-image:" + comment.seq);
        }

        @Override
        public void onProfileClick(Comment comment) {
            articleViewHelper.doAction("comment-menu-profile:" + comment.seq);
        }

        @Override
        public void onRefreshComments() {
            articleViewHelper.doAction("refresh-comment:");
        }

        @Override
        public void onNewCommentAlarmClick() {
            // Unlike onClickNewCommentAlarm below, this sends the alarm action with an empty
            // argument.
            articleViewHelper.doAction("set-comment-noti:");
        }

        @Override
        public void goMoreContentView() {
            articleViewHelper.doAction("show-comment-list:");
        }
    };

    private ArticleCommentInfoView.CommentInfoViewClickListener commentInfoViewClickListener = new ArticleCommentInfoView.CommentInfoViewClickListener() {
        @Override
        public void onClickReloadComment() {
            articleViewHelper.doAction("refresh-comment:");
        }

        @Override
        public void onClickNewCommentAlarm(boolean startCommentPush) {
            // true sends "set-comment-noti:ON" and false sends "set-comment-noti:OFF".
            articleViewHelper.doAction("set-comment-noti:" + (startCommentPush ? "ON" : "OFF"));
        }
    };

    private ArticleFooterView.FooterViewClickListener footerViewClickListener = new ArticleFooterView.FooterViewClickListener() {
        @Override
        public void onClickPageNaviPrev() {
            articleViewHelper.doAction("load-prev-article:");
        }

        @Override
        public void onClickPageNaviNext() {
            articleViewHelper.doAction("load-next-article:");
        }

        @Override
        public void onShowWriteForm() {
            articleViewHelper.doAction("write-comment:");
        }
    };

    private AbsListView.OnScrollListener scrollListener = new AbsListView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(AbsListView view, int scrollState) {
            // Image loading follows the list's scroll state; per-item scroll events are ignored.
            ImageLoadController.controlImageLoadOnScroll(scrollState);
        }

        @Override
        public void onScroll(AbsListView absListView, int first, int visible, int totalItems) {}
    };

    public MemoContentWrapper(Context context, ArticleViewHelper articleViewHelper) {
        super(context);
        this.articleViewHelper = articleViewHelper;
        // The order matters: init creates the child views, initArticleView attaches them, and
        // initListener wires them, which needs them to exist.
        init();
        initArticleView();
        initListener();
    }

    private void init() {
        memoContentView = new MemoContentView(getContext());
        commentListWrapper = ArticleContentListView_.build(getContext());
        commentInfoView = ArticleCommentInfoView_.build(getContext());
        footerView = ArticleFooterView_.build(getContext());
    }

    private void initArticleView() {
        commentListWrapper.addContentView(memoContentView, commentInfoView, footerView);
        this.addView(commentListWrapper);
    }

    private void initListener() {
        commentListWrapper.setOnScrollListener(scrollListener);
        commentListWrapper.setCommentsItemClickListener(onCommentsItemClickListener);
        commentInfoView.setCommentInfoViewClickListener(commentInfoViewClickListener);
        footerView.setFooterViewClickListener(footerViewClickListener);
    }

    public void setPullDownRefreshListener(PullDownRefreshListener pullDownRefreshListener) {
        commentListWrapper.setPullDownRefreshListListener(pullDownRefreshListener);
    }

    public void render(Article article, Comments comments) {
        // The memo must be rendered first, because renderComments checks isShowItem, and that
        // reads the article stored by this call.
        memoContentView.render(article, ArticleType.MEMO);
        renderComments(comments);
        footerView.renderMemo(comments, ArticleType.MEMO);
    }

    public void renderComments(Comments comments) {
        // Comments are drawn only for viewers allowed to see the memo; null comments or missing
        // cafe info leave the list unchanged.
        if (memoContentView.isShowItem() && comments != null && comments.getCafeInfo() != null) {
            // The count is read before rendering, so a first load keeps the list where it is,
            // while a reload over existing comments scrolls to the bottom.
            int oldCount = commentListWrapper.getCommentSize();
            commentListWrapper.render(comments, "C");
            if (oldCount > 0) {
                commentListWrapper.goToBottom();
            }
            if (commentInfoView != null) {
                commentInfoView.setInfo(comments, "C", ArticleType.MEMO);
            }
        }
    }

    public void newCommentAlarmButtonSelect(String turn) {
        // Only the exact string "ON" selects the button; any other value, including null,
        // deselects it.
        commentInfoView.newCommentAlarmButtonSelect("ON".equals(turn));
    }

    public void endLoading() {
        commentListWrapper.endLoading();
    }

    public void clearContentView() {
        // Only the alarm button is reset; the memo and the comment list are left as they are.
        commentInfoView.newCommentAlarmButtonSelect(false);
    }
}
