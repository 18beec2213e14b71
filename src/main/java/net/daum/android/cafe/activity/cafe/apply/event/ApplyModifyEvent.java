/*
 * Event holding an article id and an afterId. It is created only through getInstance, because the
 * constructor is private, and its fields are only read through getters.
 */
package net.daum.android.cafe.activity.cafe.apply.event;

import net.daum.android.cafe.event.Event;

public class ApplyModifyEvent implements Event {

    private int articleId;
    private int afterId;

    private ApplyModifyEvent(int articleId, int afterId) {
        this.articleId = articleId;
        this.afterId = afterId;
    }

    public int getArticleId() {
        return articleId;
    }

    public int getAfterId() {
        return afterId;
    }

    public static ApplyModifyEvent getInstance(int articleId, int afterId) {
        return  new ApplyModifyEvent(articleId, afterId);
    }
}
