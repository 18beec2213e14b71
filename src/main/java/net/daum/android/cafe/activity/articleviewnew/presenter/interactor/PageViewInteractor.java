/*
 * Declares the asynchronous operations behind an article page: loading the article, memo comments,
 * comments, bookmark and interest states, toggling interest and deleting a comment. Most take an
 * ArticleMeta that identifies the article, and each returns an Rx Single with one result.
 */
package net.daum.android.cafe.activity.articleviewnew.presenter.interactor;

import net.daum.android.cafe.model.Article;
import net.daum.android.cafe.model.Comments;
import net.daum.android.cafe.model.RequestResult;
import net.daum.android.cafe.model.WriteCommentEntity;
import net.daum.android.cafe.model.article.ArticleMeta;
import net.daum.android.cafe.model.bookmark.BookmarkExistResult;
import net.daum.android.cafe.model.interest.InterestArticleResult;

import rx.Single;

public interface PageViewInteractor {

    Single<Article> getArticle(ArticleMeta articleMeta);

    Single<RequestResult> switchInterestArticle(ArticleMeta articleMeta, String interested);

    Single<Comments> getMemoArticle(ArticleMeta articleMeta);

    Single<BookmarkExistResult> loadBookmarkState(ArticleMeta articleMeta);

    Single<InterestArticleResult> getInterested(ArticleMeta articleMeta);

    Single<Comments> loadComments(ArticleMeta currentArticleMeta);

    Single<Comments> deleteComment(WriteCommentEntity writeCommentEntity);
}
