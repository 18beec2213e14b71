/*
 * Lists the screens a cafe activity can show and groups them with predicates. toString returns the
 * tag of the fragment class that serves each type, so types that share a fragment also share a
 * tag.
 */
package net.daum.android.cafe.activity.cafe;

import net.daum.android.cafe.activity.articleview.article.common.CafeArticleViewFragment;
import net.daum.android.cafe.activity.cafe.articlelist.ArticleListFragment;
import net.daum.android.cafe.activity.cafe.home.base.CafeHomeFragment;

import unnamed.HotplyBoardFragment;

public enum CafeFragmentType {
    ARTICLE,
    BOARD,
    CAFE_HOME,
    PROFILE_ARTICLE,
    MEMO,
    ARTICLE_FROM_SCRAP,
    MEMO_FROM_MY_FEED,
    FOLDER_FROM_SCHEME,
    ARTICLE_FROM_SCHEME,
    COMMENTS_FROM_SCHEME,
    WRITE_FROM_SCHEME,
    NOTI_SETTING,
    KEYWORD_NOTI_SETTING,
    HOTPLACE_NOTI_SETTING,
    JOIN_FROM_SCHEME,
    INTEREST_FEED_ARTICLE,
    INTEREST_FEED_MEMO;

    public boolean isWriteScheme() {
        return this == WRITE_FROM_SCHEME;
    }

    public boolean isArticle() {
        return this == ARTICLE;
    }

    public boolean isMemo() {
        return this == MEMO;
    }

    /**
     * FOLDER_FROM_SCHEME counts as a board, as well as BOARD.
     */
    public boolean isBoard() {
        return this == BOARD || this == FOLDER_FROM_SCHEME;
    }

    public boolean isInterestFeedArticle() {
        return this == INTEREST_FEED_ARTICLE;
    }

    public boolean isInterestFeedMemo() {
        return this == INTEREST_FEED_MEMO;
    }

    public boolean isFeedArticle() {
        return isInterestFeedArticle() || isInterestFeedMemo();
    }

    /**
     * True for every type not served by the board, cafe home or hotplace fragments, so a newly
     * added constant lands here by default.
     */
    public boolean isCafeArticleView() {
        return !isBoard() && !isCafeHome() && !isWriteScheme() && !isJoinScheme() && !isHotplaceNotiSetting();
    }

    public boolean isNotiSetting() {
        return this == NOTI_SETTING;
    }

    public boolean isKeywordNotiSetting() {
        return this == KEYWORD_NOTI_SETTING;
    }

    public boolean isScrapArticle() {
        return this == ARTICLE_FROM_SCRAP;
    }

    public boolean isProfileArticle() {
        return this == PROFILE_ARTICLE;
    }

    public boolean isJoinScheme() {
        return this == JOIN_FROM_SCHEME;
    }

    public boolean isHotplaceNotiSetting() {
        return this == HOTPLACE_NOTI_SETTING;
    }

    public boolean isCafeHome() {
        return this == CAFE_HOME;
    }

    /**
     * Returns CafeArticleViewFragment.TAG exactly when isCafeArticleView is true, because the last
     * branch takes the same types that predicate accepts. WRITE_FROM_SCHEME and JOIN_FROM_SCHEME
     * map to the cafe home tag, while NOTI_SETTING and KEYWORD_NOTI_SETTING fall through to the
     * article view tag.
     */
    @Override
    public String toString() {
        if (isBoard()) {
            return ArticleListFragment.TAG;
        } else if (isCafeHome() || isWriteScheme() || isJoinScheme()) {
            return CafeHomeFragment.TAG;
        } else if (isHotplaceNotiSetting()) {
            return HotplyBoardFragment.TAG;
        } else {
            return CafeArticleViewFragment.TAG;
        }
    }
}
