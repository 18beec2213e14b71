/*
 * Retrofit interface for loading one article page and for checking whether a permLink is
 * bookmarked; each call returns an rx Single. Builder.build connects it to the base URL from
 * ApiUrl.getUrl(""), the cafe HTTP client, Gson parsing and an RxJava adapter that subscribes on
 * Schedulers.io().
 */
package net.daum.android.cafe.dao;

import java.util.Map;

import net.daum.android.cafe.dao.base.ApiUrl;
import net.daum.android.cafe.external.retrofit.CafeClientFactory;
import net.daum.android.cafe.model.Article;
import net.daum.android.cafe.model.bookmark.BookmarkExistResult;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

import rx.Single;
import rx.schedulers.Schedulers;

public interface PageViewApi {
    /**
     * grpcode, fldid and dataid fill the path, and Retrofit rejects a null value there or in the
     * options map. The four headers carry font and image size settings, and Retrofit leaves out
     * any header whose argument is null.
     */
    @GET("v1/hybrid/{grpcode}/{fldid}/{dataid}")
    Single<Article> getArticle(@Path("grpcode") String grpcode, @Path("fldid") String fldid, @Path("dataid") String dataid,
            @QueryMap Map<String, String> options, @Header("X-CAFEAPP-FONTURL") String fontURL,
            @Header("X-CAFEAPP-ARTICLE-FONTSIZE") String articleFontSize, @Header("X-CAFEAPP-COMMENT-FONTSIZE") String commentFontSize,
            @Header("X-CAFEAPP-IMAGESIZE") String imageSize);

    @GET("v1/bookmarked")
    Single<BookmarkExistResult> loadBookmarkState(@Query("permLink") String permLink);

    class Builder {

        /**
         * Creates a new Retrofit instance and a new client on every call. The returned proxy
         * serializes nothing itself: requests go through the client built by CafeClientFactory.
         */
        public static PageViewApi build() {
            return new Retrofit.Builder()
                    .baseUrl(ApiUrl.getUrl(""))
                    .client(new CafeClientFactory().createForCafe())
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJavaCallAdapterFactory.createWithScheduler(Schedulers.io()))
                    .build()
                    .create(PageViewApi.class);
        }
    }

}
