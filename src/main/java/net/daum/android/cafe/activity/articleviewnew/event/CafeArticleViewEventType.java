/*
 * Defines the article view's events and lets each one carry a payload: an article meta, an
 * article, a comment, a comment count and a target interest state. Each enum constant is a single
 * shared instance, so a setter stores its value on that constant for every later reader until it
 * is set again. The setters return the constant itself, so a caller can fill and dispatch it in
 * one chain, e.g. LOAD_ARTICLE_META.setArticleMeta(meta).
 */
package net.daum.android.cafe.activity.articleviewnew.event;

import net.daum.android.cafe.event.Event;
import net.daum.android.cafe.model.Article;
import net.daum.android.cafe.model.Comment;
import net.daum.android.cafe.model.article.ArticleMeta;

public enum CafeArticleViewEventType implements Event {

    SHOW_COMMENT_WRITE_FORM,
    SHOW_REPLY_COMMENT_WRITE_FORM,
    SHOW_EDIT_COMMENT_FORM,
    UPDATE_COMMENTS_INFO,
    FOLD_COMMENT_FORM,
    LOAD_PREVIEW_ARTICLE,
    LOAD_NEXT_ARTICLE,
    LOAD_ARTICLE_META,
    LOAD_ARTICLE_AND_CLEAR_LIST,
    SWITCH_INTEREST_STATE,
    DELETE_COMMENT,
    RELOAD_ARTICLE,
    RELOAD_COMMENT,
    OPEN_BOARD,
    NONE;

    private ArticleMeta articleMeta;
    private Article article;
    private Comment comment;
    private int totalCommentsCount;
    private String toInterestState;

    public ArticleMeta getArticleMeta() {
        return articleMeta;
    }

    public CafeArticleViewEventType setArticleMeta(ArticleMeta articleMeta) {
        this.articleMeta = articleMeta;
        return this;
    }

    public Article getArticle() {
        return article;
    }

    public CafeArticleViewEventType setArticle(Article article) {
        this.article = article;
        return this;
    }

    public Comment getComment() {
        return comment;
    }

    public CafeArticleViewEventType setComment(Comment comment) {
        this.comment = comment;
        return this;
    }

    public int getTotalCommentsCount() {
        return totalCommentsCount;
    }

    public String getToInterestState(){
        return toInterestState;
    }

    public CafeArticleViewEventType setToInterestState(String toInterestState){
        this.toInterestState = toInterestState;
        return this;
    }
}
