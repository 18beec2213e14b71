/*
 * Declares the Retrofit endpoints for reading and writing an article's comments and memos, and for
 * reading and toggling the article's interest flag, each returned as an rx Single. The grpcode,
 * fldid and dataid path or field values carry the cafe code, board code and article id, so the
 * same three identifiers come first in every call. Paging is done with the rcnt page size and the
 * cdepth depth of the edge comment already loaded.
 */
package net.daum.android.cafe.activity.comment;

import java.util.Map;

import net.daum.android.cafe.model.Article;
import net.daum.android.cafe.model.Comments;
import net.daum.android.cafe.model.RequestResult;
import net.daum.android.cafe.model.interest.InterestArticleResult;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rx.Single;

public interface CommentsApi {

    @GET("v2/comment/{grpcode}/{fldid}/{dataid}?onlyImage=true")
    Single<Comments> getImageComments(@Path("grpcode") String cafeCode, @Path("fldid") String boardCode, @Path("dataid") String articleId);

    @GET("v1/memo/{grpcode}/{fldid}/{dataid}")
    Single<Comments> getMemoComments(@Path("grpcode") String cafeCode, @Path("fldid") String boardCode, @Path("dataid") String articleId);

    /**
     * With encoded=true Retrofit sends the map values as given, so callers must pass values that
     * are already form-encoded.
     */
    @FormUrlEncoded
    @POST("v1/article/insert")
    Single<Article> createMemo(@FieldMap(encoded=true) Map<String, String> params);

    @FormUrlEncoded
    @POST("v1/article/modify")
    Single<Article> updateMemo(@FieldMap(encoded=true) Map<String, String> params);

    /**
     * Fetches the page before the given depth; getNextComments uses the reverse path with the
     * first loaded depth to page the other way.
     */
    @GET("v2/comment/{grpcode}/{fldid}/{dataid}")
    Single<Comments> getPreviousComments(@Path("grpcode") String cafeCode, @Path("fldid") String boardCode, @Path("dataid") String articleId, @Query("rcnt") int pageSize, @Query("cdepth") String lastDepth);

    /**
     * Loads the comments around one comment id, e.g. to open the list at a given comment.
     */
    @GET("v2/comment/{grpcode}/{fldid}/{dataid}/{cmtdataid}")
    Single<Comments> getTargetComments(@Path("grpcode") String cafeCode, @Path("fldid") String boardCode, @Path("dataid") String articleid, @Path("cmtdataid") int commentId);

    @GET("v2/comment/{grpcode}/{fldid}/{dataid}/reverse")
    Single<Comments> getNextComments(@Path("grpcode") String cafeCode, @Path("fldid") String boardCode, @Path("dataid") String articleId, @Query("rcnt") int pageSize, @Query("cdepth") String firstDepth);

    @GET("v1/interest/article")
    Single<InterestArticleResult> getInterested(@Query("grpcode") String cafeCode, @Query("fldid") String boardCode, @Query("dataid") String articleId);

    @FormUrlEncoded
    @POST("v1/interest/article")
    Single<RequestResult> setInterested(@Field("grpcode") String cafeCode, @Field("fldid") String boardCode, @Field("dataid") String articleId, @Field("turn") String turn);

    /**
     * Unlike the memo calls, this map is encoded by Retrofit; both overloads post to the same
     * insert endpoint.
     */
    @FormUrlEncoded
    @POST("v1/comment/insert")
    Single<Comments> createComment(@FieldMap Map<String, String> param);

    @FormUrlEncoded
    @POST("v1/comment/insert")
    Single<Comments> createComment(@Field("grpcode") String cafeCode, @Field("fldid") String boardCode, @Field("dataid") String articleId, @Field("parseq") String commentSeq, @Field("feedbackseq") String feedbackSeq, @Field("comment") String comment, @Field("image") String imageUrl, @Field("hiddenyn") String hiddenyn);

    @FormUrlEncoded
    @POST("v1/comment/modify")
    Single<Comments> updateComment(@FieldMap Map<String, String> param);

    @FormUrlEncoded
    @POST("v1/comment/modify")
    Single<Comments> updateComment(@Field("grpcode") String cafeCode, @Field("fldid") String boardCode, @Field("dataid") String articleId, @Field("seq") String seq, @Field("comment") String comment, @Field("image") String imageUrl, @Field("hiddenyn") String hiddenyn);

    @FormUrlEncoded
    @POST("v1/comment/delete")
    Single<Comments> deleteComment(@Field("grpcode") String cafeCode, @Field("fldid") String boardCode, @Field("dataid") String articleId, @Field("seqid") String seq);
}
