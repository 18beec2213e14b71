/*
 * Lists the contexts an article can be opened from and turns each one, together with the article's
 * own data, into user-interface choices. These cover the tab-bar and navigation-bar templates, the
 * navigation title, the reply button text, and whether bookmarks or a board title apply. Several
 * checks group constants: favourite and search count as external, the two interest-feed constants
 * form one feed group, and MEMO with INTEREST_FEED_MEMO are the memo types. Some decisions also
 * read the article's board type and parent id, so the same constant can yield different results
 * for different articles.
 */
package net.daum.android.cafe.activity.article;

import android.content.Context;

import net.daum.android.cafe.R;
import net.daum.android.cafe.model.Article;
import net.daum.android.cafe.util.BoardTypeUtils;
import net.daum.android.cafe.util.CafeStringUtil;
import net.daum.android.cafe.widget.cafelayout.NavigationBarTemplate;
import net.daum.android.cafe.widget.cafelayout.TabBarTemplate;

public enum ArticleType {
    FAV_ARTCLE, NORMAL, SCHEME, QNA, QNA_REPLY, MEMO, SAVED_ARTICLE, SEARCH_ARTICLE, INTEREST_FEED, INTEREST_FEED_MEMO;

    /**
     * Null-tolerant forms of the instance checks: a null type returns false instead of throwing.
     */
    public static boolean isSearchArticle(ArticleType type) {
        return type != null && type.isSearchArticle();
    }

    public static boolean isSavedArticle(ArticleType type) {
        return type != null && type.isSavedArticle();
    }

    /**
     * External types skip the bookmark and saved-article checks and get no tab bar.
     */
    public boolean isExternalArticle() {
        return this == FAV_ARTCLE || this == SEARCH_ARTICLE;
    }

    public boolean isFavArticle() {
        return this == FAV_ARTCLE;
    }

    public boolean isSearchArticle() {
        return this == SEARCH_ARTICLE;
    }

    public boolean isInterestFeedArticle() {
        return this == INTEREST_FEED;
    }

    public boolean isInterestFeedMemo() {
        return this == INTEREST_FEED_MEMO;
    }

    public boolean isInterestFeed() {
        return isInterestFeedArticle() || isInterestFeedMemo();
    }

    public boolean isQnaArticle() {
        return this == QNA;
    }

    public boolean isNormal() {
        return this == ArticleType.NORMAL;
    }

    public boolean isScheme() {
        return this == ArticleType.SCHEME;
    }

    public boolean isQnaReply() {
        return this == QNA_REPLY;
    }

    public boolean isMemo() {
        return this == MEMO;
    }

    public boolean isSavedArticle() {
        return this == SAVED_ARTICLE;
    }

    public boolean isMemoType() {
        return isMemo() || isInterestFeedMemo();
    }

    public boolean useBoardTitle() {
        return isNormal() || isScheme() || isMemo() || isQnaArticle() || isInterestFeed();
    }

    /**
     * QnA context applies when either the type is QNA or the board is a QnA board. In that case
     * only top-level posts may bookmark. For example, QNA with parid 0 gives true, while QNA with
     * parid 5 gives false. A NORMAL article on a non-QnA board with parid 5 gives true, unless it
     * is a memo.
     */
    public boolean useBookmarkType(Article article) {
        return !isExternalArticle()
            && ((!isQnaArticle() && !BoardTypeUtils.isQna(article.getBoard().getBoardType())) || !isReply(article))
            && !isQnaReply()
            && !article.isMemo();
    }

    /**
     * The order of checks matters. An interest-feed article on a QnA board takes the article
     * template, because the feed check comes before the QnA board check.
     */
    public TabBarTemplate getTabBarTemplate(Context context, Article article) {
        TabBarTemplate tabBarTemp;
        if (isExternalArticle()) {
            tabBarTemp = TabBarTemplate.NONE;
        } else if(isInterestFeed()) {
            tabBarTemp = getArticleTabBarTemplate(article);
        } else if (isQnaArticle() || BoardTypeUtils.isQna(article.getBoard().getBoardType())) {
            tabBarTemp = setQnaTabBar(context, article);
        } else if (isQnaReply()) {
            tabBarTemp = TabBarTemplate.ARTICLE;
        } else {
            tabBarTemp = getArticleTabBarTemplate(article);
        }

        return tabBarTemp;
    }

    /**
     * Both branches return ARTICLE, so replies and top-level QnA posts get the same bar.
     */
    TabBarTemplate setQnaTabBar(Context context, Article article) {
        TabBarTemplate template;
        if (isReply(article)) {
            template = TabBarTemplate.ARTICLE;
        } else {
            template = TabBarTemplate.ARTICLE;
            // The current tab bars have no QnA reply button (QNA_ARTICLE, QNA_ADD_REPLY are gone), so QnA
            // articles and replies take the article bar.
        }

        return template;
    }

    /**
     * Articles that allow social sharing get the share variant; all others get the plain article
     * bar.
     */
    public TabBarTemplate getArticleTabBarTemplate(Article article) {
        return article.isAllowSnsShare() ? TabBarTemplate.ARTICLE_SHARE : TabBarTemplate.ARTICLE;
    }

    /**
     * Only the external types get a distinct template (FAV_ARTICLE); every other branch yields
     * ARTICLE.
     */
    public NavigationBarTemplate getNavigationBarTemplate() {
        NavigationBarTemplate naviBarTemp;
        if (isExternalArticle()) {
            naviBarTemp = NavigationBarTemplate.FAV_ARTICLE;
        } else if(isInterestFeed()) {
            naviBarTemp = NavigationBarTemplate.ARTICLE;
        } else if (isQnaArticle()) {
            naviBarTemp = NavigationBarTemplate.ARTICLE;
        } else if (isQnaReply()) {
            naviBarTemp = NavigationBarTemplate.ARTICLE;
        } else {
            naviBarTemp = NavigationBarTemplate.ARTICLE;
        }

        return naviBarTemp;
    }

    /**
     * Uses the same parent-id rule as the fragment: a positive parid is a reply.
     */
    boolean isReply(Article article) {
        return article.getParid() > 0;
    }

    /**
     * Only the favourite type has a fixed title, and QnA types get an empty one. Search falls
     * through to the mode-based title like the remaining types.
     */
    public String getNavigationBarTitle(Context context, String mode) {
        String title;
        if (isFavArticle()) {
            title = getString(context, R.string.NavigationBar_string_title_fav_article);
        } else if(isQnaArticle()) {
            title = "";
        } else if (isQnaReply()) {
            title = "";
        } else {
            title = getArticleNavigationBarTitle(context, mode);
        }

        return title;
    }

    /**
     * An adopted reply gets the selected-reply title; any other reply gets the plain reply title.
     */
    public String getQnaReplyNavigationBarTitle(Context context, Article article) {
        String title;
        if (article.isAdoption()) {
            title = getString(context, R.string.NavigationBar_string_title_selected_qna_reply);
        } else {
            title = getString(context, R.string.NavigationBar_string_title_qna_reply);
        }

        return title;
    }

    private String getString(Context context, int resid) {
        return context.getResources().getString(resid);
    }

    /**
     * An empty mode, or a mode that is neither recent nor favourite, gives an empty title.
     */
    private String getArticleNavigationBarTitle(Context context, String mode) {
        if (CafeStringUtil.isNotEmpty(mode)) {
            if (BoardTypeUtils.isRecent(mode)) {
                return getString(context, R.string.NavigationBar_string_title_recent_article);
            } else if (BoardTypeUtils.isFavor(mode)) {
                return getString(context, R.string.NavigationBar_string_title_favor_article);
            }
        }
        return "";
    }

    /**
     * The know flag wins over any count. Otherwise a reply count of 3 fills the count template
     * with "3", and a count of 0 uses the plain reply label.
     */
    public String getReplyTabBarText(Context context, Article article) {
        String countString;
        if (article.isKnow()) {
            countString = getString(context, R.string.TabBar_button_know);
        } else if (article.getReplycount() > 0) {
            countString = CafeStringUtil.getTemplateMessage(context, R.string.TabBar_button_reply_count, new String[]{String.valueOf(article.getReplycount())}).toString();
        } else {
            countString = getString(context, R.string.TabBar_button_reply);
        }

        return countString;
    }
}
