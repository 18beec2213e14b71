/*
 * Builds a memo article page by placing a MemoContentView, a comment-info view and a footer inside
 * a pull-to-refresh list view. Every user gesture from these views is sent to
 * ArticleViewHelper.doAction as a command string of the form name, colon, argument.
 * createContentView must run first, because it creates the child views that render,
 * highlightComment, endLoading and the interest methods use. render fills the memo view first,
 * then fills the list and info view only when the memo is visible to the viewer, and always fills
 * the footer. An interest change is posted on the event bus and shown as a toast and as the alarm
 * button state.
 */
package net.daum.android.cafe.activity.articleviewnew.view.viewpager.item.contents.memo;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;

import net.daum.android.cafe.activity.articleviewnew.helper.ArticleViewHelper;
import net.daum.android.cafe.activity.articleviewnew.model.ArticleDataModel;
import net.daum.android.cafe.activity.articleviewnew.view.viewpager.item.contents.CafeArticleContent;
import net.daum.android.cafe.activity.comment.listener.OnCommentsItemClickListener;
import net.daum.android.cafe.activity.lagacyarticle.ArticleType;
import net.daum.android.cafe.activity.lagacyarticle.view.ArticleCommentInfoView;
import net.daum.android.cafe.activity.lagacyarticle.view.ArticleContentListView;
import net.daum.android.cafe.activity.lagacyarticle.view.ArticleContentListView_;
import net.daum.android.cafe.activity.lagacyarticle.view.ArticleFooterView;
import net.daum.android.cafe.event.Bus;
import net.daum.android.cafe.model.Article;
import net.daum.android.cafe.model.Comment;
import net.daum.android.cafe.model.interest.InterestArticleResult;
import net.daum.android.cafe.util.ToastUtil;
import net.daum.android.cafe.widget.list.PullDownRefreshListener;

public class MemoContentArticleContent extends RelativeLayout implements CafeArticleContent {

    /**
     * Receives every action string built by the listeners below; it is supplied by the host and
     * never replaced.
     */
    private final ArticleViewHelper articleViewHelper;
    private MemoContentView memoContentView;

    private ArticleContentListView commentListWrapper;
    private ArticleCommentInfoView commentInfoView;
    private ArticleFooterView footerView;

    public MemoContentArticleContent(Context context, ArticleViewHelper articleViewHelper) {
        super(context);
        this.articleViewHelper = articleViewHelper;
    }

    @Override
    public View createContentView() {
        // Order matters: the child views must exist before they are attached and before listeners
        // are set on them, or these calls would hit null fields.
        init();
        initArticleView();
        initListener();

        return this;
    }

    private void init() {
        memoContentView = new MemoContentView(getContext());

        commentListWrapper = ArticleContentListView_.build(getContext());
        commentInfoView = ArticleCommentInfoView.build(getContext());
        footerView = ArticleFooterView.build(getContext());
    }

    private void initArticleView() {
        // Hands the three views to the list wrapper, which is the only child added to this layout.
        commentListWrapper.addContentView(memoContentView, commentInfoView, footerView);
        addView(commentListWrapper);
    }

    private void initListener() {
        commentListWrapper.setCommentsItemClickListener(onCommentsItemClickListener);
        commentInfoView.setCommentInfoViewClickListener(commentInfoViewClickListener);
        footerView.setFooterViewClickListener(footerViewClickListener);
        // A pull-down refresh reloads the whole article, not only the comments.
        commentListWrapper.setPullDownRefreshListListener(new PullDownRefreshListener() {
            @Override
            public void refresh() {
                articleViewHelper.doAction("reload-article:");
            }
        });
    }

    private OnCommentsItemClickListener onCommentsItemClickListener = new OnCommentsItemClickListener() {
        @Override
        public void onCommentsItemClick(Comment comment, int position) {
            // Comment actions carry the comment's seq after the colon; a tap on comment 42 sends
            // comment-menu:42.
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

        // A tap that hits no item still notifies the helper, with an empty command.
        @Override
        public void onClickNothing() {
            articleViewHelper.doAction("");
        }
    };

    private ArticleCommentInfoView.CommentInfoViewClickListener commentInfoViewClickListener = new ArticleCommentInfoView.CommentInfoViewClickListener() {
        @Override
        public void onClickReloadComment() {
            articleViewHelper.doAction("refresh-comment:");
        }

        @Override
        public void onClickNewCommentAlarm(boolean isSaved) {
            // The alarm toggle adds its new state as ON or OFF, so saving it sends
            // set-comment-noti:ON. The list's onNewCommentAlarmClick sends the same command with
            // no argument.
            articleViewHelper.doAction("set-comment-noti:" + (isSaved ? "ON" : "OFF"));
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

    /**
     * Same effect as pullDownRefreshDismiss, but also reachable outside the interface.
     */
    public void endLoading() {
        commentListWrapper.endLoading();
    }

    @Override
    public void pullDownRefreshDismiss() {
        commentListWrapper.endLoading();
    }

    @Override
    public void render(Article article) {
        // The memo view must render first, because isShowItem reads the article that this call
        // stores.
        memoContentView.render(article, ArticleType.MEMO);
        // When the viewer may not see a hidden memo, the comment list and info header are skipped
        // and keep whatever they last showed. The footer below still renders.
        if (memoContentView.isShowItem()) {
            commentListWrapper.render(article);
            if(commentInfoView != null) {
                commentInfoView.setInfo(article);
            }
        }

        footerView.render(article, ArticleType.MEMO);
    }

    /**
     * Does nothing here; the comment list is filled only through render(Article).
     */
    @Override
    public void renderComments(ArticleDataModel articleDataModel, int highlightCommentSeq) {
    }

    @Override
    public void highlightComment(int commentSeq) {
        commentListWrapper.highlightComment(commentSeq);
    }

    /**
     * This content type sends no tracking clicks.
     */
    @Override
    public void tiaraClick(String depth1, String depth2) {
    }

    @Override
    public void switchInterestArticle(InterestArticleResult interestArticleResult) {
        // The bus post happens even without a context, so listeners still learn of the change;
        // only the toast and the icon update need the context.
        sendInterestStateChangeEventToList(interestArticleResult);
        if (getContext() != null) {
            ToastUtil.showToast(getContext(), interestArticleResult.getDisplayToastMessage(getContext()));
            updateInterestArticleIcon(interestArticleResult);
        }
    }

    private void sendInterestStateChangeEventToList(InterestArticleResult interestArticleResult) {
        Bus.get().post(interestArticleResult);
    }

    @Override
    public void updateInterestArticleIcon(InterestArticleResult interestArticleState) {
        // A null turn, or any value other than ON, deselects the alarm button.
        commentInfoView.newCommentAlarmButtonSelect("ON".equals(interestArticleState.getTurn()));
    }

    /**
     * This view has no image download and no webview, so this hook and the two webview hooks below
     * do nothing.
     */
    @Override
    public void articleImageDownload(Article article) {
    }

    @Override
    public void resumeWebview() {
    }

    @Override
    public void pauseWebview() {
    }

}
