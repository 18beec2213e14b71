/*
 * Declares Retrofit endpoints for board article lists, memo lists, in-board search and the board
 * folder list. Each returns an RxJava Single that emits the parsed Articles or Boards. Path
 * placeholders are filled from the grpcode and fldid arguments, and the other arguments become
 * query values.
 */
package net.daum.android.cafe.dao;

import androidx.annotation.Nullable;

import net.daum.android.cafe.model.Articles;
import net.daum.android.cafe.model.Boards;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rx.Single;

public interface ArticleListApi {

    @GET("v2/articles/{grpcode}/{fldid}")
    Single<Articles> getArticleList(
            @Path("grpcode") String grpcode,
            @Path("fldid") String fldid,
            @Query("page") int page,
            @Query("prev_page") int prevPage,
            @Query("listnum") int listnum,
            @Query("firstbbsdepth") String firstBbsDepth,
            @Query("lastbbsdepth") String lastBbsDepth,
            @Query("uniNoti") String uniNoti
    );

    /**
     * lastmemoid is boxed, so passing null leaves the query value out, since Retrofit skips null
     * query arguments.
     */
    @GET("v1/articles/{grpcode}/{fldid}")
    Single<Articles> getMemoList(
            @Path("grpcode") String grpcode,
            @Path("fldid") String fldid,
            @Query("lastmemoid") Integer lastmemoid
    );

    /**
     * head is nullable and is left out of the query when null.
     */
    @GET("v1/search/articles/{grpcode}/{fldid}")
    Single<Articles> getArticlesFromBoard(@Path("grpcode") String grpcode,
                                          @Path("fldid") String fldid,
                                          @Query("query") String query,
                                          @Nullable @Query("head") String head,
                                          @Query("pagenum") int page,
                                          @Query("listnum") int listnum,
                                          @Query("item") String item,
                                          @Query("sorttype") String sorttype);

    @GET("v2/folders/{grpcode}")
    Single<Boards> getBoardsList(@Path("grpcode") String grpcode);

}
