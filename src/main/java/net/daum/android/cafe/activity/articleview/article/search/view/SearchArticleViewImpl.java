/*
 * Drives the search-result article screen. The constructor looks up the activity's layouts and
 * places a web content view inside a pull-down-refresh wrapper, and a presenter is attached later
 * through setPresenter. render sets up the bars and loads the article HTML, and pulling down asks
 * the presenter to reload. Bookmark toggling goes through BookmarkExecutor, which reports back via
 * cafeLayoutEventListener into setBookmarkState, and the bookmarked flag kept here is what that
 * listener answers. Comment menu actions each get a fresh comment listener bound to the article.
 */
package net.daum.android.cafe.activity.articleview.article.search.view;

import android.app.Activity;
import android.content.Context;
import androidx.annotation.NonNull;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import android.view.View;

import java.security.AccessController;

import net.daum.android.cafe.R;
import net.daum.android.cafe.activity.articleview.article.common.menu.comment.CommentMenuExecutor;
import net.daum.android.cafe.activity.articleview.article.common.menu.navigation.BookmarkExecutor;
import net.daum.android.cafe.activity.articleview.article.common.view.CafeArticleWebContentView;
import net.daum.android.cafe.activity.articleview.article.common.view.CafeLayoutEventListener;
import net.daum.android.cafe.activity.articleview.article.search.SearchArticleViewActivity;
import net.daum.android.cafe.activity.articleview.article.search.SearchArticleViewContract;
import net.daum.android.cafe.activity.articleview.basiclistener.BasicCafeLayoutEventListener;
import net.daum.android.cafe.activity.articleview.helper.ArticleViewHelper;
import net.daum.android.cafe.activity.comment.CommentMenu;
import net.daum.android.cafe.dao.base.ApiUrl;
import net.daum.android.cafe.model.Article;
import net.daum.android.cafe.model.Comment;
import net.daum.android.cafe.model.SpamInfo;
import net.daum.android.cafe.model.article.ArticleMeta;
import net.daum.android.cafe.util.CafeStringUtil;
import net.daum.android.cafe.util.RoleHelper;
import net.daum.android.cafe.util.TiaraCode;
import net.daum.android.cafe.widget.cafelayout.NewCafeLayout;
import net.daum.android.cafe.widget.errorlayout.ErrorLayout;
import net.daum.android.cafe.widget.errorlayout.ErrorLayoutType;
import net.daum.android.cafe.widget.list.PullDownRefreshWebViewWrapper;

public class SearchArticleViewImpl implements SearchArticleViewContract.View {

    private final PullDownRefreshWebViewWrapper pulldownView;
    private final CafeArticleWebContentView contentView;
    private final NewCafeLayout cafeLayout;
    private final ErrorLayout errorLayout;

    private final Context context;
    private final ArticleViewHelper articleViewHelper;

    private SearchArticleViewContract.Presenter presenter;

    private BottomSheetDialog commentPopupMenu;

    /**
     * Mirrors the selected state last applied to the bookmark button. It changes only when that
     * button exists, and cafeLayoutEventListener.isBookmarked reads it back.
     */
    private boolean bookmarked;

    public SearchArticleViewImpl(SearchArticleViewActivity context, ArticleViewHelper articleViewHelper) {
        this.context = context;
        this.articleViewHelper = articleViewHelper;

        cafeLayout = (NewCafeLayout) context.findViewById(R.id.cafe_layout);
        errorLayout = (ErrorLayout) context.findViewById(R.id.activity_search_article_error_layout);
        pulldownView = (PullDownRefreshWebViewWrapper) context.findViewById(R.id.activity_search_article_pulldown);

        contentView = new CafeArticleWebContentView(context, articleViewHelper);
        pulldownView.addView(contentView);
        // presenter is assigned only in setPresenter, so it must be set before the first
        // pull-down, or this callback calls through null.
        pulldownView.setPullDownRefreshListListener(() -> presenter.loadArticle(false));
    }

    @Override
    public void setPresenter(SearchArticleViewContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showDialog() {
    }

    @Override
    public void dismissDialog() {
        // Ends the pull-down refresh indicator that a pull started.
        pulldownView.endLoading();
    }

    @Override
    public void setDefaultTitle(String title) {
        // An empty title leaves whatever the navigation bar already shows.
        if (CafeStringUtil.isNotEmpty(title)) {
            cafeLayout.setNavigationBarTitle(title);
        }
    }

    @Override
    public void render(Article article) {
        // viewInit runs first, so each render starts with the bookmark shown as off and both bars
        // visible before the content loads.
        viewInit(article);
        contentView.setTiaraSection(new TiaraCode("TOP", "SEARCH_ALL", "SEARCH_PAGE", "content_area", "top_btn"));
        // The article HTML goes in as text/html in UTF-8, with the browser base URL as its base.
        contentView.loadDataWithBaseURL(ApiUrl.getBrowserBaseUrl(), article.getHtmlArticleContent(), "text/html", "UTF-8");
    }

    private void viewInit(Article article) {
        // Each render resets the bookmark to off; the real state arrives later through
        // setBookmarkState.
        setBookmarkState(false);
        cafeLayout.setNavigationBarTitle(article.getCafeInfo().getName());
        cafeLayout.showNavigationBar();
        cafeLayout.showTabBar();
    }

    @Override
    public void showErrorLayout(ErrorLayoutType type) {
        // The navigation bar is hidden only when it has no title, while the tab bar is always
        // hidden, leaving the error layout in view.
        cafeLayout.hideNavigationBarWhenEmptyTitle();
        cafeLayout.hideTabBar();
        errorLayout.show(type);
    }

    @Override
    public void hideErrorLayout() {
        errorLayout.hide();
    }

    @Override
    public void setBookmarkState(boolean enable) {
        View button = cafeLayout.getNavigationBarMenu(R.id.navigation_button_bookmark);

        // Without a bookmark button in the layout, neither the button nor the bookmarked flag
        // changes, so isBookmarked keeps its old answer.
        if (button != null) {
            bookmarked = enable;
            button.setSelected(enable);
        }
    }

    @Override
    public void enableBookmarkButton(boolean enable) {
        View button = cafeLayout.getNavigationBarMenu(R.id.navigation_button_bookmark);

        if (button != null) {
            button.setEnabled(enable);
        }
    }

    @Override
    public void setOnClickListener(View.OnClickListener listener) {
        // One listener serves navigation-bar, tab-bar and error-layout buttons, so it has to tell
        // clicks apart by the view it receives.
        cafeLayout.setOnClickNavigationBarButtonListener(listener);
        cafeLayout.setOnClickTabBarButtonListener(listener);
        errorLayout.setOnButtonClickListener(listener);
    }

    @Override
    public void commentsMenuClick(Article article, Comment comment) {
        if (AccessController.getContext() == null) {
            return;
        }

        // A tap while the menu is already showing is ignored, so two bottom sheets never stack.
        if (commentPopupMenu != null && commentPopupMenu.isShowing()) {
            return;
        }

        // The menu is built only when RoleHelper allows it for this article and comment; otherwise
        // the tap does nothing. The chosen item runs through CommentMenuExecutor with a new
        // listener bound to this article.
        if (RoleHelper.isEnableShowCommentMenu(article, comment)) {
            commentPopupMenu = CommentMenu.builder()
                    .setBoard(article.getBoard())
                    .setComment(comment)
                    .setMember(article.getMember())
                    .setArticle(article)
                    .setForPopularArticle(true)
                    .setCallback(menu -> CommentMenuExecutor.newItem(menu).doAction(context, comment, getSearchArticleViewCommentEventListener(article)))
                    .buildBottomSheetDialog(context);

            commentPopupMenu.show();
        }
    }

    @Override
    public void loadArticleImageList(String url, Article article) {
        // Passes the article's image list to the helper together with the search section and
        // screen codes.
        this.articleViewHelper.loadImageList(url, article.getImageList(), article, "TOP|SEARCH_ALL", "SEARCH_ARTICLE_VIEW");
    }

    @Override
    public void loadCommentImageList(Article article, Comment comment) {
        // A null comment is ignored. Comments with a movie go to clickMovieImage, and others open
        // the comment image viewer with the article's comment data and the chosen comment.
        if (comment == null) {
            return;
        }

        if (comment.hasMovie()) {
            articleViewHelper.clickMovieImage(comment);
        } else {
            articleViewHelper.goCommentImageViewer(article.getComment(), comment, article, "TOP|SEARCH_ALL", "SEARCH_ARTICLE_VIEW");
        }
    }

    @Override
    public void toggleBookmark(Article article) {
        // BookmarkExecutor reports its outcome through cafeLayoutEventListener, which updates the
        // button through setBookmarkState.
        new BookmarkExecutor().doAction((Activity) context, article, cafeLayoutEventListener);
    }

    /**
     * Only the bookmark callbacks are overridden. isBookmarked answers from the bookmarked flag,
     * and both status callbacks route to setBookmarkState, so after an add the button follows
     * exist, and the code argument is not used.
     */
    private CafeLayoutEventListener cafeLayoutEventListener = new BasicCafeLayoutEventListener() {

        @Override
        public boolean isBookmarked() {
            return bookmarked;
        }

        @Override
        public void setBookmarkArticleStatus(boolean isBookmarked) {
            setBookmarkState(isBookmarked);
        }

        @Override
        public void setBookmarkExistAfterAddBookmark(int code, boolean exist) {
            setBookmarkState(exist);
        }
    };

    @NonNull
    private SearchArticleViewCommentEventListener getSearchArticleViewCommentEventListener(Article article) {
        // Each call builds a new listener holding the given article. getSpamInfo reads the cafe
        // grpid, fldid and dataid from that held article, and popular-article links are handed to
        // the helper.
        return new SearchArticleViewCommentEventListener(article) {

            @Override
            public SpamInfo getSpamInfo() {
                return new SpamInfo(getArticle().getCafeInfo().getGrpid(),
                        getArticle().getFldid(),
                        getArticle().getDataidToString());
            }

            @Override
            public void openPopularArticleLink(ArticleMeta articleMeta) {
                articleViewHelper.openPopularArticleLink(articleMeta);
            }
        };
    }
}
