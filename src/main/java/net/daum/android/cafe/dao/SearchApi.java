package net.daum.android.cafe.dao;

import net.daum.android.cafe.activity.search.model.CafeArticleSearchResult;
import net.daum.android.cafe.activity.search.model.CafeNameSearchResult;
import net.daum.android.cafe.activity.search.model.RecommendResult;
import net.daum.android.cafe.activity.search.model.RoyalCafeResult;
import net.daum.android.cafe.activity.search.model.SuggestResult;

import retrofit2.http.GET;
import retrofit2.http.Query;

import rx.Single;

/**
 * Retrofit interface for cafe search: articles and cafes by query with paging and sort, query
 * suggestions, and two fixed lists of recommended and royal cafes. Each call returns an rx Single.
 */
public interface SearchApi {

    @GET("v1/search/articles")
    Single<CafeArticleSearchResult> getCafeArticlesFromQuery(
            @Query("query") String query,
            @Query("pagenum") int pageNo,
            @Query("listnum") int listNum,
            @Query("sort") String sortType
    );

    @GET("v1/search/cafes")
    Single<CafeNameSearchResult> getCafeNameFromQuery(
            @Query("query") String query,
            @Query("pagenum") int pageNo,
            @Query("listnum") int listNum,
            @Query("sort") String sortType
    );

    @GET("v1/suggest")
    Single<SuggestResult> getSuggestsFromQuery(
            @Query("q") String query,
            @Query("limit") int limit
    );

    @GET("v2/recommend")
    Single<RecommendResult> getRecommendCafes();

    @GET("v2/royalcafes")
    Single<RoyalCafeResult> getRoyalCafes();

}
