/*
 * Result of one page of interest articles. Both counts start at -1, meaning absent, and the
 * isValid methods report whether the response replaced them. hasMore treats a full page of 20
 * articles as a sign that another page exists.
 */
package net.daum.android.cafe.model.interest;

import java.util.ArrayList;
import java.util.List;

import net.daum.android.cafe.model.RequestResult;

public class InterestArticleListResult extends RequestResult {

    private static final int DEFAULT_INTEREST_ARTICLE_LOAD_COUNT = 20;
    private static final int DEFAULT_INTEREST_ARTICLE_COUNT = -1;

    private int totalArticleCount = DEFAULT_INTEREST_ARTICLE_COUNT;
    private int cafeArticleCount = DEFAULT_INTEREST_ARTICLE_COUNT;

    private List<InterestArticle> articleList;

    public List<InterestArticle> getArticleList() {
        // A missing list becomes an empty list that is kept, so callers never see null.
        if (articleList == null) {
            articleList = new ArrayList<>(0);
        }

        return articleList;
    }

    public int getCafeArticleCount() {
        return cafeArticleCount;
    }

    public int getTotalArticleCount() {
        return totalArticleCount;
    }

    public boolean hasMore() {
        // 20 articles give true and 19 give false. A missing list counts as empty.
        return getArticleList().size() >= DEFAULT_INTEREST_ARTICLE_LOAD_COUNT;
    }

    public boolean isEmpty() {
        return getArticleList().isEmpty();
    }

    public boolean isValidCafeArticleCount() {
        return cafeArticleCount != DEFAULT_INTEREST_ARTICLE_COUNT;
    }

    public boolean isValidTotalArticleCount() {
        return totalArticleCount != DEFAULT_INTEREST_ARTICLE_COUNT;
    }

}
