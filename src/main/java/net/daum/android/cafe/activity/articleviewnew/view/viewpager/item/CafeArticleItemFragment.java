/*
 * Shows one article page inside the pager. The article's meta, the loaded article and its comments
 * are held in an ArticleDataModel, and drawing is delegated to a content view chosen by board
 * type. The model is seeded from the arguments written by newInstance and from saved state. The
 * page renders once the view exists and an article is present, whichever comes last. User actions
 * arrive through the helper's action listener and the comment menu listener, and many of them
 * become CafeArticleViewEventType events posted on the Bus instead of being handled here.
 */
package net.daum.android.cafe.activity.articleviewnew.view.viewpager.item;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import net.daum.android.cafe.activity.CafeBaseFragment;
import net.daum.android.cafe.activity.articleviewnew.event.CafeArticleViewEventType;
import net.daum.android.cafe.activity.articleviewnew.helper.ArticleViewHelper;
import net.daum.android.cafe.activity.articleviewnew.helper.ArticleViewHelperActionListener;
import net.daum.android.cafe.activity.articleviewnew.menu.CommentEventListener;
import net.daum.android.cafe.activity.articleviewnew.menu.comment.CommentMenuExecutor;
import net.daum.android.cafe.activity.articleviewnew.model.ArticleDataModel;
import net.daum.android.cafe.activity.articleviewnew.view.viewpager.item.contents.CafeArticleContent;
import net.daum.android.cafe.activity.articleviewnew.view.viewpager.item.contents.memo.MemoContentArticleContent;
import net.daum.android.cafe.activity.articleviewnew.view.viewpager.item.contents.webview.WebContentArticleContent;
import net.daum.android.cafe.activity.comment.CommentMenu;
import net.daum.android.cafe.activity.popular.PopularArticleViewActivity;
import net.daum.android.cafe.activity.profile.ProfileActivity;
import net.daum.android.cafe.event.Bus;
import net.daum.android.cafe.model.Article;
import net.daum.android.cafe.model.Comment;
import net.daum.android.cafe.model.Comments;
import net.daum.android.cafe.model.SpamInfo;
import net.daum.android.cafe.model.article.ArticleMeta;
import net.daum.android.cafe.model.interest.InterestArticleResult;
import net.daum.android.cafe.util.BoardTypeUtils;
import net.daum.android.cafe.util.RoleHelper;
import net.daum.android.cafe.util.TiaraUtil;

public class CafeArticleItemFragment extends CafeBaseFragment implements CafeArticleItem {

    /**
     * These keys serve both the newInstance arguments and saved instance state, so one reader
     * handles either source.
     */
    public static final String ARTICLE_META = "ARTICLE_META";
    public static final String ARTICLE = "ARTICLE";

    private ArticleDataModel articleDataModel;

    private ArticleViewHelper articleViewHelper;

    /**
     * Created in onCreateView; every method that uses it assumes the view has been created.
     */
    private CafeArticleContent cafeArticleContent;

    /**
     * 게시글 정보가 없는 상태에서 다른 작업 진행 시 판단하기 위한 view 생성 여부
     */
    private boolean isViewCreated = false;

    /**
     * Kept so that a second menu is not opened while one is showing, and so that it can be
     * dismissed from outside.
     */
    private Dialog commentPopupMenu;

    public CafeArticleItemFragment() {
        this.articleDataModel = new ArticleDataModel();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are applied first and saved state second, so on re-creation the saved meta and
        // article replace the ones passed to newInstance. Saved state always carries both keys,
        // possibly with null values.
        initArticleDataModel(getArguments());
        initArticleDataModel(savedInstanceState);
        // The helper needs the populated model. It is built here, before onCreateView asks for it
        // when choosing the content view.
        articleViewHelper = new ArticleViewHelper(getContext(), articleDataModel, actionListener);
    }

    private void initArticleDataModel(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            articleDataModel.setArticleMeta((ArticleMeta) savedInstanceState.getParcelable(ARTICLE_META));
            articleDataModel.setArticle((Article) savedInstanceState.getSerializable(ARTICLE));
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putSerializable(ARTICLE, articleDataModel.getArticle());
        outState.putParcelable(ARTICLE_META, articleDataModel.getArticleMeta());
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The content type depends on the meta's board type, so the meta must already be set from
        // arguments or saved state; a null meta fails here.
        this.cafeArticleContent = getCafeArticleContent();
        return cafeArticleContent.createContentView();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Set before renderPage, so an article that arrived earlier through setLoadedArticle, or
        // came with the arguments, is drawn now.
        isViewCreated = true;
        // 이미 게시글 데이터가 있으면 바로 렌더링한다.
        renderPage();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Reapplies saved state to the model after the view exists; this step alone does not
        // re-render.
        initArticleDataModel(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Keeps the content's web view in step with the fragment lifecycle. The pager interface
        // also exposes resumeWebView and pauseWebView for outside callers.
        cafeArticleContent.resumeWebview();
    }

    @Override
    public void onPause() {
        super.onPause();
        cafeArticleContent.pauseWebview();
    }

    @Override
    public void setLoadedArticle(Article article) {
        // This calls equals on the incoming article, so it must be non-null. An article equal to
        // the current one is ignored, which avoids a redundant re-render.
        if (!article.equals(articleDataModel.getArticle())) {
            articleDataModel.setArticle(article);
            renderPage();
        }
    }

    private void renderPage() {
        // Both conditions are needed because the article and the view can arrive in either order.
        // This runs from setLoadedArticle and from onViewCreated, and whichever comes later draws
        // the page.
        if (articleDataModel.getArticle() != null && isViewCreated) {
            cafeArticleContent.pullDownRefreshDismiss();
            cafeArticleContent.render(articleDataModel.getArticle());
        }
    }

    @Override
    public void renderComments(Comments comments, int gotoCommentSeq) {
        // Stores the comment list and total size in the model before rendering, so the content
        // reads them from there. Requires the view to exist, since cafeArticleContent is used
        // directly.
        articleDataModel.setComments(comments.getComment(), comments.totalSize);
        cafeArticleContent.renderComments(articleDataModel, gotoCommentSeq);
    }

    @Override
    public void highlightComment(int commentSeq) {
        cafeArticleContent.highlightComment(commentSeq);
    }

    private void rxSend(CafeArticleViewEventType eventType) {
        // Events carry their payload through the chained setters on the event type before they are
        // posted.
        Bus.get().post(eventType);
    }

    private final CommentEventListener commentEventListener = new CommentEventListener() {
        @Override
        public Article getArticle() {
            return articleDataModel.getArticle();
        }

        @Override
        public SpamInfo getSpamInfo() {
            Article article = articleDataModel.getArticle();
            // Requires a loaded article; the ids come from its cafe info, its folder and its data
            // id.
            return new SpamInfo(article.getCafeInfo().getGrpid(), article.getFldid(), article.getDataidToString());
        }

        @Override
        public void onClickDelete(Comment comment) {
            rxSend(CafeArticleViewEventType.DELETE_COMMENT.setArticleMeta(articleDataModel.getArticleMeta()).setComment(comment));
        }

        @Override
        public void goUserProfile(Comment comment) {
            // Opens the comment author's profile using the cafe code from the meta plus the
            // comment's user id and registration time.
            ProfileActivity.intent(getContext())
                    .grpcode(articleDataModel.getArticleMeta().getGrpcode())
                    .datetime(comment.regDateTime).userid(comment.userid)
                    .start();
        }


        @Override
        public void clickCommentReplyForm(Comment comment) {
            rxSend(CafeArticleViewEventType.SHOW_REPLY_COMMENT_WRITE_FORM.setArticle(articleDataModel.getArticle()).setComment(comment));
        }

        @Override
        public void clickCommentEditForm(Comment comment) {
            rxSend(CafeArticleViewEventType.SHOW_EDIT_COMMENT_FORM.setArticle(articleDataModel.getArticle()).setComment(comment));

        }

        @Override
        public void openPopularArticleLink(ArticleMeta articleMeta) {
            Intent intent = new Intent(getContext(), PopularArticleViewActivity.class);
            intent.putExtra("article_meta", articleMeta);
            // Starts the activity through getActivity, so it only works while the fragment is
            // attached.
            getActivity().startActivity(intent);
        }

    };

    private final ArticleViewHelperActionListener actionListener = new ArticleViewHelperActionListener() {
        @Override
        public void showCommentWriteForm() {
            rxSend(CafeArticleViewEventType.SHOW_COMMENT_WRITE_FORM.setArticle(articleDataModel.getArticle()));
        }

        @Override
        public void loadPreviewArticle() {
            rxSend(CafeArticleViewEventType.LOAD_PREVIEW_ARTICLE);
        }

        @Override
        public void loadNextArticle() {
            rxSend(CafeArticleViewEventType.LOAD_NEXT_ARTICLE);
        }

        @Override
        public void loadArticle(ArticleMeta articleMeta) {
            rxSend(CafeArticleViewEventType.LOAD_ARTICLE_AND_CLEAR_LIST.setArticleMeta(articleMeta));
        }

        @Override
        public void loadArticleInList(ArticleMeta articleMeta) {
            rxSend(CafeArticleViewEventType.LOAD_ARTICLE_META.setArticleMeta(articleMeta));
        }

        @Override
        public void reloadArticle() {
            rxSend(CafeArticleViewEventType.RELOAD_ARTICLE);
        }

        @Override
        public void openBoard(Article article) {
            rxSend(CafeArticleViewEventType.OPEN_BOARD.setArticle(article));
        }

        @Override
        public void openCommentMenu(Comment comment) {
            // The only action in this listener that is handled locally instead of being posted on
            // the Bus.
            commentsMenuClick(comment);
        }

        @Override
        public void switchInterestArticle(String toState) {
            rxSend(CafeArticleViewEventType.SWITCH_INTEREST_STATE.setArticleMeta(articleDataModel.getArticleMeta()).setToInterestState(toState));
        }

        @Override
        public void refreshComment() {
            rxSend(CafeArticleViewEventType.RELOAD_COMMENT);
        }

    };

    private void commentsMenuClick(Comment comment) {
        // Returns early when a menu is already showing, so taps cannot stack dialogs. It also
        // returns when the comment is null or the fragment has no context to build a dialog.
        if (isShowingCommentPopupMenu()
                || comment == null
                || getContext() == null) {
            return;
        }

        // Analytics and folding the comment form happen before the role check, so they run even
        // when no menu is shown for this comment.
        sendTiaraForComment();
        foldCommentWrite();

        Article article = articleDataModel.getArticle();

        if (RoleHelper.isEnableShowCommentMenu(article, comment)) {
            showCommentPopup(comment, article, commentEventListener);
        }
    }

    /**
     * 댓글 메뉴를 bottom sheet로 보여주고, 선택된 메뉴를 실행한다.
     */
    private void showCommentPopup(Comment comment, Article article, CommentEventListener commentEventListener) {
        // The callback turns the chosen menu entry into an executor that performs it on this
        // comment, with the listener as the route back to this fragment.
        commentPopupMenu = CommentMenu.builder()
                .setBoard(article.getBoard())
                .setComment(comment)
                .setMember(article.getMember())
                .setArticle(article)
                .setCallback(menu -> CommentMenuExecutor.newItem((CommentMenu) menu).doAction(getContext(), comment, commentEventListener))
                .buildBottomSheetDialog(getContext());
        commentPopupMenu.show();
    }

    private boolean isShowingCommentPopupMenu() {
        return commentPopupMenu != null && commentPopupMenu.isShowing();
    }

    private void sendTiaraForComment() {
        // Board type "C" is logged under the BOARD_MEMO section and every other type under
        // BOARD_GENERAL.
        if ("C".equals(articleDataModel.getArticleMeta().getCurrentBoardType())) {
            TiaraUtil.click(getActivity(), "CAFE|BOARD_MEMO", "BOARD_VIEW", "comment_area comment_list");
        } else {
            TiaraUtil.click(getActivity(), "CAFE|BOARD_GENERAL", "BOARD_VIEW", "comment_area comment_list");
        }
    }

    private void foldCommentWrite() {
        rxSend(CafeArticleViewEventType.FOLD_COMMENT_FORM);
    }

    @NonNull
    private CafeArticleContent getCafeArticleContent() {
        // Any board type that BoardTypeUtils does not treat as memo gets the web content view;
        // memo boards get the memo layout.
        return isNormarBoardType() ? new WebContentArticleContent(getContext(), articleViewHelper) : new MemoContentArticleContent(getContext(), articleViewHelper);
    }

    private boolean isNormarBoardType() {
        return !BoardTypeUtils.isMemo(articleDataModel.getArticleMeta().getCurrentBoardType());
    }

    @Override
    public boolean dismissCommentPopupMenu() {
        // Returns true only when it actually closed a showing menu, which lets the caller tell
        // whether the call consumed the action.
        if (commentPopupMenu != null && commentPopupMenu.isShowing()) {
            commentPopupMenu.dismiss();
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void setInterestArticleResult(InterestArticleResult interestArticleResult) {
        // This method and the interface methods below it delegate straight to the content view, so
        // they require onCreateView to have run.
        cafeArticleContent.updateInterestArticleIcon(interestArticleResult);
    }

    @Override
    public void switchInterestArticle(InterestArticleResult lastInterestArticleState) {
        cafeArticleContent.switchInterestArticle(lastInterestArticleState);
    }

    @Override
    public void articleImageDownload() {
        cafeArticleContent.articleImageDownload(articleDataModel.getArticle());
    }

    @Override
    public void resumeWebView() {
        cafeArticleContent.resumeWebview();
    }

    @Override
    public void pauseWebView() {
        cafeArticleContent.pauseWebview();
    }

    /**
     * article may be null when nothing is cached yet. The page then waits for setLoadedArticle
     * before it renders.
     */
    public static CafeArticleItemFragment newInstance(ArticleMeta articleMeta, @Nullable Article article) {
        Bundle args = new Bundle();
        args.putParcelable(ARTICLE_META, articleMeta);
        args.putSerializable(ARTICLE, article);

        CafeArticleItemFragment fragment = new CafeArticleItemFragment();
        fragment.setArguments(args);
        return fragment;
    }
}
