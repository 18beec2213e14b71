/*
 * Lists the contexts an article screen is opened from and maps each one to the bars and titles
 * that screen uses. Predicates test a single constant or a group: external covers FAV_ARTCLE and
 * SEARCH_ARTICLE, interest feed covers INTEREST_FEED and INTEREST_FEED_MEMO, and memo type covers
 * MEMO and INTEREST_FEED_MEMO. The template and title methods combine these with the Article's
 * board type, parent id, sharing flag, adoption flag and reply count. Checks run in a fixed order,
 * so a case matching several groups takes the first branch.
 */
package net.daum.android.cafe.activity.lagacyarticle;

import android.content.Context;

import net.daum.android.cafe.R;
import net.daum.android.cafe.model.Article;
import net.daum.android.cafe.util.BoardTypeUtils;
import net.daum.android.cafe.util.CafeStringUtil;
import net.daum.android.cafe.widget.cafelayout.NavigationBarTemplate;
import net.daum.android.cafe.widget.cafelayout.TabBarTemplate;

public enum ArticleType {
    FAV_ARTCLE,
    NORMAL,
    SCHEME,
    QNA,
    QNA_REPLY,
    MEMO,
    SAVED_ARTICLE,
    SEARCH_ARTICLE,
    INTEREST_FEED,
    INTEREST_FEED_MEMO,
    NORMAL_FROM_SCRAP,;

    public boolean isExternalArticle() {
        return this == FAV_ARTCLE || this == SEARCH_ARTICLE;
    }

    public boolean isFavArticle() {
        return this == FAV_ARTCLE;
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
        return this == NORMAL;
    }

    public boolean isScheme() {
        return this == SCHEME;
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

    /**
     * SAVED_ARTICLE, QNA_REPLY, FAV_ARTCLE, SEARCH_ARTICLE and NORMAL_FROM_SCRAP do not show the
     * board title.
     */
    public boolean useBoardTitle() {
        return isNormal() || isScheme() || isMemo() || isQnaArticle() || isInterestFeed();
    }

    /**
     * Bookmarking is refused for external types, for replies in a QnA context (QnA type or QnA
     * board), for QNA_REPLY and for memo articles; for example, NORMAL on a QnA board with parid 3
     * gives false.
     */
    public boolean useBookmarkType(Article article) {
        return !isExternalArticle() && !((isQnaArticle() || BoardTypeUtils.isQna(article.getBoard().getBoardType())) && isReply(article))
                && !isQnaReply() && !article.isMemo();
    }

    /**
     * Interest-feed types are checked before the QnA tests, so a feed article on a QnA board still
     * gets the share-or-article bar. Non-external, non-feed types read article.getBoard(), so it
     * must be non-null for them.
     */
    public TabBarTemplate getTabBarTemplate(Context context, Article article) {
        if (isExternalArticle()) {
            return TabBarTemplate.NONE;
        } else if (isInterestFeed()) {
            return getArticleTabBarTemplate(article);
        } else if (isQnaArticle() || BoardTypeUtils.isQna(article.getBoard().getBoardType())) {
            return setQnaTabBar(context, article);
        } else if (isQnaReply()) {
            return TabBarTemplate.ARTICLE;
        } else {
            return getArticleTabBarTemplate(article);
        }
    }

    // 답변게시판 게시글 상세 하단 Tabbar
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
     * An article counts as a reply when its parent id is positive; zero means a top-level article.
     */
    boolean isReply(Article article) {
        return article.getParid() > 0;
    }

    /**
     * The share variant is chosen only when the article allows SNS sharing.
     */
    public TabBarTemplate getArticleTabBarTemplate(Article article) {
        return article.isAllowSnsShare() ? TabBarTemplate.ARTICLE_SHARE : TabBarTemplate.ARTICLE;
    }

    /**
     * Only the external types get FAV_ARTICLE; every other constant ends with ARTICLE.
     */
    public NavigationBarTemplate getNavigationBarTemplate() {
        NavigationBarTemplate naviBarTemp;

        if (isExternalArticle()) {
            naviBarTemp = NavigationBarTemplate.FAV_ARTICLE;
        } else if (isInterestFeed()) {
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
     * SEARCH_ARTICLE is external but not a favourite, so it falls through to the mode-based title.
     */
    public String getNavigationBarTitle(Context context, String mode) {
        String title;

        if (isFavArticle()) {
            title = getString(context, R.string.NavigationBar_string_title_fav_article);
        } else if (isQnaArticle()) {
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
     * A null or empty mode, or a mode that is neither recent nor favour, gives an empty title;
     * recent is tested before favour.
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
     * The know flag takes precedence over the reply count; a count of 5, for example, fills "5"
     * into the reply-count template, and a count of 0 gives the plain reply label.
     */
    public String getReplyTabBarText(Context context, Article article) {
        if (article.isKnow()) {
            return getString(context, R.string.TabBar_button_know);
        }
        if (article.getReplycount() > 0) {
            CharSequence replyTemplateMesssage = CafeStringUtil.getTemplateMessage(context, R.string.TabBar_button_reply_count,
                    new String[]{String.valueOf(article.getReplycount())});
            return replyTemplateMesssage.toString();
        } else {
            return getString(context, R.string.TabBar_button_reply);
        }
    }

    /**
     * Null-safe static form of isSavedArticle: a null type gives false.
     */
    public static boolean isSavedArticle(ArticleType type) {
        return type != null && type.isSavedArticle();
    }
}
