/*
 * Retrofit interface for a board's application forms: reading the form, checking whether applying
 * is in progress, submitting, listing, viewing, stopping, deleting and modifying applications.
 * Reads and modify return RxJava Single, while submit, stop and delete return Observable. With
 * Retrofit's Rx adapter, each request is sent only when its result is subscribed to.
 */
package net.daum.android.cafe.dao;

import net.daum.android.cafe.activity.cafe.apply.model.ApplyDetailResult;
import net.daum.android.cafe.activity.cafe.apply.model.ApplyFormResult;
import net.daum.android.cafe.activity.cafe.apply.model.ApplyListResult;
import net.daum.android.cafe.activity.cafe.apply.model.ApplyProgressResult;
import net.daum.android.cafe.activity.cafe.apply.model.ApplyWriteResult;
import net.daum.android.cafe.model.RequestResult;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Url;

import io.reactivex.Observable;
import io.reactivex.Single;

public interface ApplyBoardApi {

    /**
     * Relative paths like this are resolved against the base URL of the Retrofit instance that
     * creates the interface.
     */
    @GET("v1/apply/{grpcode}/{fldid}")
    Single<ApplyFormResult> getApplyForm(@Path("grpcode") String grpcode, @Path("fldid") String fldid);

    @GET("v1/apply/check/{grpcode}/{fldid}")
    Single<ApplyProgressResult> checkApplyInProgress(@Path("grpcode") String grpcode, @Path("fldid") String fldid);

    @POST("v1/apply/article/{grpcode}/{fldid}")
    Observable<ApplyWriteResult> writeApply(@Path("grpcode") String grpcode, @Path("fldid") String fldid, @Body RequestBody params);

    /**
     * The caller supplies the full URL; Retrofit adds lastArticleId and count as query parameters,
     * e.g. lastArticleId=120 and count=20 for the next twenty entries.
     */
    @GET
    Single<ApplyListResult> getApplyList(@Url String url, @Query("lastArticleId") int articleId, @Query("count") int count);

    /**
     * Also takes a caller-built URL, so its path is not fixed here.
     */
    @GET
    Single<ApplyDetailResult> getApplyDetail(@Url String url);

    @PUT("v1/apply/stop/{grpcode}/{fldid}")
    Observable<RequestResult> stopApply(@Path("grpcode") String grpcode, @Path("fldid") String fldid);

    /**
     * Shares its path with modifyApply; only the HTTP method, DELETE versus PUT, tells the two
     * apart.
     */
    @DELETE("v1/apply/article/{grpcode}/{fldid}/{articleid}")
    Observable<RequestResult> deleteApply(@Path("grpcode") String grpcode, @Path("fldid") String fldid, @Path("articleid") int articleId);

    @PUT("v1/apply/article/{grpcode}/{fldid}/{articleid}")
    Single<ApplyWriteResult> modifyApply(@Path("grpcode") String grpcode, @Path("fldid") String fldid, @Path("articleid") int articleid, @Body RequestBody params);
}
