/*
 * Builds a Retrofit client for the favorite-article endpoints and exposes it as a PopularListApi.
 * The OkHttp client logs full bodies and adds HeaderInterceptor's headers. Gson parses the JSON
 * responses into PopularPage or PopularPages.
 */
package net.daum.android.cafe.activity.popular.service;

import androidx.annotation.NonNull;

import net.daum.android.cafe.activity.popular.model.PopularPage;
import net.daum.android.cafe.activity.popular.model.PopularPages;
import net.daum.android.cafe.dao.base.ApiUrl;
import net.daum.android.cafe.external.retrofit.HeaderInterceptor;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

public class PopularListRetrofitService {
    private PopularListApi mPopularListApi;

    public PopularListRetrofitService() {
        init();
    }

    public void init() {
        mPopularListApi = generateApi(getRetrofit());
    }

    private PopularListApi generateApi(Retrofit retrofit) {
        return retrofit.create(PopularListApi.class);
    }

    @NonNull
    private Retrofit getRetrofit() {
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        // The BODY level logs the headers and the full request and response bodies.
        logging.setLevel(HttpLoggingInterceptor.Level.BODY);

        OkHttpClient okClient = new OkHttpClient.Builder()
                .addInterceptor(logging)
                .addInterceptor(new HeaderInterceptor())
                .build();

        return new Retrofit.Builder()
                .baseUrl(ApiUrl.getUrl("v2") + "/")
                .addConverterFactory(GsonConverterFactory.create())
                .client(okClient)
                .build();
    }

    public PopularListApi getApi() {
        // Each call rebuilds the client and the API. A caller still holding an earlier
        // PopularListApi keeps using the earlier client.
        init();
        return mPopularListApi;
    }

    public interface PopularListApi {
        @GET("favorite/articles")
        Call<PopularPages> loadArticlesList();

        @GET("favorite/daily/articles")
        Call<PopularPage> loadDailyList(@Query("page") int page);

        @GET("favorite/weekly/articles/{id}")
        Call<PopularPage> loadWeeklyList(@Path("id") String id, @Query("page") int page);

        @GET("favorite/monthly/articles/{id}")
        Call<PopularPage> loadMonthlyList(@Path("id") String id, @Query("page") int page);

        /**
         * This uses the same type segment without an id, so the request path ends in articles/
         * with a trailing slash.
         */
        @GET("favorite/{type}/articles/")
        Call<PopularPage> loadRecommendList(@Path("type") String type, @Query("page") int page);

        @GET("favorite/{type}/articles/{id}")
        Call<PopularPage> loadRecommendList(@Path("type") String type, @Path("id") String id, @Query("page") int page);
    }
}
