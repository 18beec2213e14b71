/*
 * Declares two Retrofit endpoints. One fetches an article by group, folder and data id, sending
 * display settings as headers. The other asks whether a permalink is bookmarked. The nested
 * Builder puts together a Retrofit instance and creates an implementation of the interface. Each
 * call returns an Rx Single that emits one parsed response or an error.
 */
package net.daum.android.cafe.activity.articleviewnew.presenter.interactor;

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
     * The three path values fill the URL template in order. The query map adds any extra
     * parameters, and the four headers carry the font URL, article and comment font sizes and
     * image size.
     */
    @GET("v1/hybrid/{grpcode}/{fldid}/{dataid}")
    Single<Article> getArticle(@Path("grpcode") String grpcode,
                               @Path("fldid") String fldid,
                               @Path("dataid") String dataid,
                               @QueryMap Map<String, String> queries,
                               @Header("X-CAFEAPP-FONTURL") String fontUrl,
                               @Header("X-CAFEAPP-ARTICLE-FONTSIZE") String articleTextSize,
                               @Header("X-CAFEAPP-COMMENT-FONTSIZE") String commentTextSize,
                               @Header("X-CAFEAPP-IMAGESIZE") String imageSize);

    @GET("v1/bookmarked")
    Single<BookmarkExistResult> loadBookmarkState(@Query("permLink") String permLink);

    class Builder {
        public static PageViewApi build() {
            // The base URL comes from ApiUrl.getUrl(""), and responses are parsed with Gson.
            // createWithScheduler makes every Single subscribe on Schedulers.io(), so callers only
            // choose the thread they observe on.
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
