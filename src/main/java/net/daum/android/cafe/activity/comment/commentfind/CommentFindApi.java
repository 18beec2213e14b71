/*
 * Declares the Retrofit endpoints for comment finding, and each one returns an RxJava Single that
 * emits one result or an error. One call searches an article's comments by query text and an
 * own-comments flag. The other fetches comments for one comment id.
 */
package net.daum.android.cafe.activity.comment.commentfind;

import net.daum.android.cafe.model.Comments;
import net.daum.android.cafe.model.CommentsSearchResult;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rx.Single;

public interface CommentFindApi {
    /**
     * The three path values identify the article, while query and mine are sent as the q and mine
     * query parameters.
     */
    @GET("v1/find/comments/{grpcode}/{fldid}/{dataid}")
    Single<CommentsSearchResult> getSearchComments(@Path("grpcode") String grpCode,
                                                   @Path("fldid") String fldId,
                                                   @Path("dataid") String dataId,
                                                   @Query("q") String query,
                                                   @Query("mine") boolean mine);

    /**
     * This call uses the v2 path and adds the comment id as an int path segment after the article
     * segments.
     */
    @GET("v2/comment/{grpcode}/{fldid}/{dataid}/{cmtdataid}")
    Single<Comments> getTargetComments(@Path("grpcode") String grpCode,
                                       @Path("fldid") String fldId,
                                       @Path("dataid") String dataId,
                                       @Path("cmtdataid") int commentId);
}
