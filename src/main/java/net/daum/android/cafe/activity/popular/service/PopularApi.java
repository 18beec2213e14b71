/*
 * Retrofit endpoint declarations for popular articles, each returning an RxJava Single. One call
 * fetches all pages together. The others each fetch a single page of daily, weekly or monthly
 * lists, or of a list chosen by type.
 */
package net.daum.android.cafe.activity.popular.service;

import net.daum.android.cafe.activity.popular.model.PopularPage;
import net.daum.android.cafe.activity.popular.model.PopularPages;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rx.Single;

public interface PopularApi {
    @GET("v2/favorite/articles")
    Single<PopularPages> loadArticlesList();

    /**
     * This overload puts an article id in the path; the one below leaves it out and keeps only
     * type and page.
     */
    @GET("v2/favorite/{type}/articles/{id}")
    Single<PopularPage> loadRecommendList(@Path("type") String type, @Path("id") String articleId, @Query("page") int page);

    @GET("v2/favorite/{type}/articles/")
    Single<PopularPage> loadRecommendList(@Path("type") String type, @Query("page") int page);

    @GET("v2/favorite/monthly/articles/{id}")
    Single<PopularPage> loadMonthlyList(@Path("id") String date, @Query("page") int page);

    @GET("v2/favorite/weekly/articles/{id}")
    Single<PopularPage> loadWeeklyList(@Path("id") String date, @Query("page") int page);

    @GET("v2/favorite/daily/articles")
    Single<PopularPage> loadDailyList(@Query("page") int page);

}
