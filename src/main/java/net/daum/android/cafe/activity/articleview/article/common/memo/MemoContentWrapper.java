/*
 * Puts a memo article, a comment info bar and a footer into one scrolling comment list and
 * connects them to an ArticleViewHelper. Every user action is forwarded to the helper as a
 * "name:argument" string, and a tap on a blank area folds the keyboard. render draws the memo
 * first, because renderComments depends on isShowItem, which reads the article that the memo view
 * stores.
 */
package net.daum.android.cafe.activity.articleview.article.common.memo;

import android.content.Context;
import android.widget.RelativeLayout;

import net.daum.android.cafe.activity.articleview.article.common.memo.view.ArticleCommentInfoView;
import net.daum.android.cafe.activity.articleview.article.common.memo.view.ArticleContentListView;
import net.daum.android.cafe.activity.articleview.article.common.memo.view.ArticleContentListView_;
import net.daum.android.cafe.activity.articleview.article.common.memo.view.ArticleFooterView;
import net.daum.android.cafe.activity.articleview.helper.ArticleViewHelper;
import net.daum.android.cafe.activity.comment.listener.OnCommentsItemClickListener;
import net.daum.android.cafe.model.Article;
import net.daum.android.cafe.model.ArticleType;
import net.daum.android.cafe.model.Comment;
import net.daum.android.cafe.model.Comments;
import net.daum.android.cafe.widget.list.PullDownRefreshListener;

public class MemoContentWrapper extends RelativeLayout {
    private ArticleContentListView commentListWrapper;
    private ArticleCommentInfoView commentInfoView;
    private MemoContentView memoContentView;
    private ArticleFooterView footerView;

    /**
     * The only outlet for user actions. Every listener below passes to it either an action string
     * or a keyboard-fold request.
     */
    private final ArticleViewHelper articleViewHelper;

    /**
     * init must run first, because the later steps use the views it creates.
     */
    public MemoContentWrapper(Context context, ArticleViewHelper articleViewHelper) {
        super(context);
        this.articleViewHelper = articleViewHelper;
        init();
        initArticleView();
        initListener();
        initOnClickNothing();
    }

    private void init() {
        memoContentView = new MemoContentView(getContext());
        commentListWrapper = ArticleContentListView_.build(getContext());
        commentInfoView = ArticleCommentInfoView.build(getContext());
        footerView = ArticleFooterView.build(getContext());
    }

    private void initArticleView() {
        // The memo, info bar and footer are handed to the list as its content views rather than
        // added to this layout directly.
        commentListWrapper.addContentView(memoContentView, commentInfoView, footerView);
        addView(commentListWrapper);
    }

    private void initOnClickNothing() {
        commentListWrapper.setOnItemClickListener((parent, view, position, id) -> articleViewHelper.foldKeyboard());
        memoContentView.setOnClickListener(v -> articleViewHelper.foldKeyboard());
        commentInfoView.setOnClickListener(v -> articleViewHelper.foldKeyboard());
        footerView.setOnClickListener(v -> articleViewHelper.foldKeyboard());
    }

    private void initListener() {
        commentListWrapper.setCommentsItemClickListener(onCommentsItemClickListener);
        commentInfoView.setCommentInfoViewClickListener(commentInfoViewClickListener);
        footerView.setFooterViewClickListener(footerViewClickListener);
    }

    public void setPullDownRefreshListener(PullDownRefreshListener pullDownRefreshListener) {
        commentListWrapper.setPullDownRefreshListListener(pullDownRefreshListener);
    }

    /**
     * The order matters. renderComments checks memoContentView.isShowItem, which fails unless
     * memoContentView.render has stored an article first.
     */
    public void render(Article article, Comments comments, int highLightCommentPosition) {
        memoContentView.render(article, ArticleType.MEMO);
        renderComments(comments, highLightCommentPosition);
        footerView.renderMemo(comments, ArticleType.MEMO);
    }

    /**
     * Comments are drawn only if the article is visible and the comments carry cafe info.
     * Otherwise the list keeps its old contents. A negative position means nothing is highlighted
     * and the list scrolls to the bottom. For example, -1 jumps to the latest comment, while 3
     * leaves scrolling to the highlight.
     */
    public void renderComments(Comments comments, int highLightCommentPosition) {
        if (memoContentView.isShowItem() && comments != null && comments.getCafeInfo() != null) {
            commentListWrapper.render(comments, "C", highLightCommentPosition);
            if (highLightCommentPosition < 0) {
                commentListWrapper.goToBottom();
            }
            if (commentInfoView != null) {
                commentInfoView.setInfo(comments, "C", ArticleType.MEMO);
            }
        }
    }

    public void highlightComment(int highLightCommentPosition) {
        commentListWrapper.highlightComment(highLightCommentPosition);
    }

    /**
     * Only the exact string "ON" selects the alarm button; null, "OFF" or any other value clears
     * it.
     */
    public void newCommentAlarmButtonSelect(String info) {
        commentInfoView.newCommentAlarmButtonSelect("ON".equals(info));
    }

    public void endLoading() {
        commentListWrapper.endLoading();
    }

    /**
     * The alarm toggle encodes its new state as an ON or OFF suffix on the action.
     */
    private ArticleCommentInfoView.CommentInfoViewClickListener commentInfoViewClickListener = new ArticleCommentInfoView.CommentInfoViewClickListener() {
        @Override
        public void onClickReloadComment() {
            articleViewHelper.doAction("refresh-comment:");
        }

        @Override
        public void onClickNewCommentAlarm(boolean isChecked) {
            articleViewHelper.doAction("set-comment-noti:" + (isChecked ? "ON" : "OFF"));
        }
    };

    /**
     * Comment actions carry comment.seq so the helper can find the comment. The alarm click here
     * sends "set-comment-noti:" with no ON/OFF suffix, unlike the info bar's toggle.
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
            articleViewHelper.doAction("set-comment-noti:");
        }

        @Override
        public void onClickNothing() {
            articleViewHelper.foldKeyboard();
        }
    };

    /**
     * Footer navigation and the write-comment request take no argument.
     */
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

    /**
     * Resets the view for the next article by clearing the alarm selection and scrolling the list
     * back to the top.
     */
    public void clearContentView() {
        commentInfoView.newCommentAlarmButtonSelect(false);
        commentListWrapper.scrollTop();
    }
}
