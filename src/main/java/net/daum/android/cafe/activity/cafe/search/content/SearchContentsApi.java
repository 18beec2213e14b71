/*
 * Declares the Retrofit endpoints for in-cafe content search, and each one returns an RxJava
 * Single holding a single response. Article search runs cafe-wide or inside one board and pages by
 * page number and page size. Comment search takes the board id as an optional query parameter. The
 * board listing fetches a cafe's folders, and memo search pages by cursor values instead of a page
 * number.
 */
package net.daum.android.cafe.activity.cafe.search.content;

import androidx.annotation.Nullable;

import net.daum.android.cafe.model.Articles;
import net.daum.android.cafe.model.Boards;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rx.Single;

public interface SearchContentsApi {

    @GET("v1/search/articles/{grpcode}")
    Single<Articles> getArticlesFromCafe(
            @Path("grpcode") String grpcode,
            @Query("query") String query,
            @Query("pagenum") int pageNum,
            @Query("listnum") int listnum,
            @Query("item") String item,
            @Query("sorttype") String sorttype
    );

    @GET("v1/search/articles/{grpcode}/{fldid}")
    Single<Articles> getArticlesFromBoard(
            @Path("grpcode") String grpcode,
            @Path("fldid") String fldid,
            @Query("query") String query,
            @Nullable @Query("head") String head,
            @Query("pagenum") int pageNum,
            @Query("listnum") int listnum,
            @Query("item") String item,
            @Query("sorttype") String sortType
    );

    @GET("v1/search/comments")
    Single<Articles> getArticleFromComments(
            @Query("grpcode") String grpcode,
            @Nullable @Query("fldid") String fldid,
            @Query("query") String query,
            @Query("pagenum") int pageNum,
            @Query("listnum") int listnum,
            @Query("item") String item,
            @Query("sorttype") String sorttype);

    @GET("v2/folders/{grpcode}")
    Single<Boards> getBoards(@Path("grpcode") String grpcode);


    @GET("v1/search/memos/{grpcode}/{fldid}")
    Single<Articles> getMemosFromBoard(
            @Path("grpcode") String grpcode,
            @Path("fldid") String fldid,
            @Query("query") String query,
            @Query("listnum") int listnum,
            @Query("stype") String stype,
            @Query("kind") String kind,
            @Nullable @Query("lastmemoid")Integer lastMemoId,
            @Nullable @Query("lastnick")String lastNickname,
            @Nullable @Query("lastid")Integer lastId

            );
}
