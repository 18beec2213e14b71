/*
 * Drives the navigation bar and tab bar of an article page through the ArticlePageView handed in
 * by setPageView. That call must come first: apart from setBookmarkArticleStatus, which returns
 * early without a view, every method reads pageView or its cafeLayout without a null check.
 * Template and title are always set together with an isSaved flag, which is false only for the
 * COMMENT_WRITE template. The two article-title methods write a title only while the bar's current
 * title is empty.
 */
package net.daum.android.cafe.activity.article.helper;

import android.content.Context;
import android.view.View;

import com.googlecode.androidannotations.annotations.EBean;
import com.googlecode.androidannotations.annotations.RootContext;

import net.daum.android.cafe.R;
import net.daum.android.cafe.activity.article.ArticleType;
import net.daum.android.cafe.activity.article.view.ArticlePageView;
import net.daum.android.cafe.model.Article;
import net.daum.android.cafe.util.BoardTypeUtils;
import net.daum.android.cafe.util.CafeStringUtil;
import net.daum.android.cafe.widget.cafelayout.NavigationBarTemplate;
import net.daum.android.cafe.widget.cafelayout.TabBarTemplate;

@EBean
public class ArticleCafeLayoutManager {

    /**
     * Filled by the subclass's init_ with the bound Context; used to resolve localized titles from
     * ArticleType.
     */
    @RootContext
    Context context;

    /**
     * Null until setPageView is called.
     */
    private ArticlePageView pageView;

    public void setPageView(ArticlePageView pageView) {
        this.pageView = pageView;
    }

    /**
     * Tolerates an unset page view or layout by doing nothing.
     */
    public void setBookmarkArticleStatus(boolean isBookmark) {
        if (pageView == null || pageView.cafeLayout == null) {
            return;
        }

        // Only the ARTICLE_SHARE and ARTICLE tab bar templates get their bookmark button toggled;
        // any other template leaves the tab bar untouched.
        if (isTabBarTemplate(TabBarTemplate.ARTICLE_SHARE) || isTabBarTemplate(TabBarTemplate.ARTICLE) || isTabBarTemplate(TabBarTemplate.ARTICLE)) {
            View tabBarMenu = pageView.cafeLayout.getTabBarMenu(R.id.tab_bar_article_button_bookmark);
            if (tabBarMenu != null) {
                tabBarMenu.setSelected(isBookmark);
            }
        }
    }

    /**
     * Returns false under any other template; under these templates it expects the bookmark menu
     * view to be present.
     */
    public boolean isBookmarkSelected() {
        if (!isTabBarTemplate(TabBarTemplate.ARTICLE_SHARE) && !isTabBarTemplate(TabBarTemplate.ARTICLE) && !isTabBarTemplate(TabBarTemplate.ARTICLE)) {
            return false;
        }
        return pageView.cafeLayout.getTabBarMenu(R.id.tab_bar_article_button_bookmark).isSelected();
    }

    public boolean isTabBarTemplate(TabBarTemplate tabBarTemplate) {
        // Enum constants, so an identity comparison is enough.
        return pageView.cafeLayout.getCurrentTabBarTemplate() == tabBarTemplate;
    }

    public void initNavigationBar(ArticleType articleType, String boardType) {
        setNavigationBar(articleType.getNavigationBarTemplate(), articleType.getNavigationBarTitle(context, boardType));
    }

    public void setNavigationBar(NavigationBarTemplate navigationBarTemplate, String title) {
        // For example, COMMENT_WRITE gives isSaved false and every other template gives true; the
        // same flag goes to both the template and the title calls.
        final boolean isSaved = isNotCommentWrite(navigationBarTemplate);
        setNavigationBarTemplate(navigationBarTemplate, isSaved);
        setNavigationBarTitle(title, isSaved);
    }

    public boolean isNotCommentWrite(NavigationBarTemplate navigationBarTemplate) {
        return navigationBarTemplate != NavigationBarTemplate.COMMENT_WRITE;
    }

    public void setNavigationBarTemplate(NavigationBarTemplate navigationBarTemplate, boolean isSaved) {
        pageView.setNavigationBarTemplate(navigationBarTemplate, isSaved);
    }

    public void setNavigationBarTitle(String navigationBarTitle, boolean isSaved) {
        pageView.setNavigationBarTitle(navigationBarTitle, isSaved);
    }

    public void restoreNavigationBar() {
        pageView.restoreNavigationBar();
    }

    public void setTabBar(TabBarTemplate tabBarTemplate) {
        pageView.setTabBarTemplate(tabBarTemplate);
    }

    /**
     * External articles keep whatever tab bar they already have.
     */
    public void updateTabBar(ArticleType articleType, Article article) {
        if (!articleType.isExternalArticle()) {
            setTabBar(articleType.getTabBarTemplate(context, article));
        }
    }

    /**
     * Shows the remove button for a QnA reply and titles the bar with the reply title; otherwise,
     * on a variable-title board whose article has a board, it uses the board name.
     */
    public void setNavigationBarTitle(ArticleType articleType, Article article) {
        if (CafeStringUtil.isEmpty(pageView.cafeLayout.getNavigationBarTitle())) {
            if (articleType.isQnaReply()) {
                setButtonVisibility(R.id.navigation_button_remove, View.VISIBLE);
                setNavigationBarTitle(articleType.getQnaReplyNavigationBarTitle(context, article), true);
            } else if (pageView.isVariableTitleBoard(article) && article.getBoard() != null) {
                setNavigationBarTitle(article.getBoard().getName(), true);
            }
        }
    }

    /**
     * Same choice as setNavigationBarTitle for a loaded article, except that the remove button is
     * hidden for a QnA reply.
     */
    public void setErrorNavigationBarTitle(ArticleType articleType, Article article) {
        if (CafeStringUtil.isEmpty(pageView.cafeLayout.getNavigationBarTitle())) {
            if (articleType.isQnaReply()) {
                setButtonVisibility(R.id.navigation_button_remove, View.GONE);
                setNavigationBarTitle(articleType.getQnaReplyNavigationBarTitle(context, article), true);
            } else if (pageView.isVariableTitleBoard(article) && article.getBoard() != null) {
                setNavigationBarTitle(article.getBoard().getName(), true);
            }
        }
    }

    /**
     * The id must belong to a view inside the navigation bar, since the lookup result is used
     * directly.
     */
    public void setButtonVisibility(int viewId, int visibility) {
        pageView.cafeLayout.getNavigationBar().findViewById(viewId).setVisibility(visibility);
    }

    /**
     * QnA if the article type says so or the board's type does; the article must carry a board.
     */
    boolean isQna(ArticleType articleType, Article article) {
        return  articleType.isQnaArticle() || BoardTypeUtils.isQna(article.getBoard().getBoardType());
    }
}
