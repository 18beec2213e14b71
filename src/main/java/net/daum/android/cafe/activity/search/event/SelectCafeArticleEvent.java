/*
 * Wraps one selected CafeArticle, created only through getInstance; unlike the other event classes
 * in this package, it does not implement Event.
 */
package net.daum.android.cafe.activity.search.event;

import net.daum.android.cafe.activity.search.model.CafeArticle;

public class SelectCafeArticleEvent {
    private CafeArticle cafeArticle;

    private SelectCafeArticleEvent(CafeArticle cafeArticle) {
        this.cafeArticle = cafeArticle;
    }

    public CafeArticle getCafeArticle() {
        return cafeArticle;
    }

    public static SelectCafeArticleEvent getInstance(CafeArticle article) {
        return new SelectCafeArticleEvent(article);
    }
}
