/*
 * Hands out Retrofit service proxies for the app's API interfaces through static getters. Each
 * getter makes a throwaway factory instance and calls create, which builds a new Gson, a new
 * client from CafeClientFactory.createForCafe() and a new Retrofit against the base URL from
 * ApiUrl.getPureUrl(), so no Retrofit or client is shared between two getter calls. The returned
 * proxy keeps that setup for all of its own requests, so a caller that wants to reuse it should
 * keep the proxy rather than call the getter again.
 */
package net.daum.android.cafe.external.retrofit;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import net.daum.android.cafe.activity.cafe.admin.presenter.interactor.ManagementApi;
import net.daum.android.cafe.activity.cafe.home.view.fancafe.api.FanCafeApi;
import net.daum.android.cafe.activity.cafe.search.content.SearchContentsApi;
import net.daum.android.cafe.activity.comment.CommentsApi;
import net.daum.android.cafe.activity.comment.commentfind.CommentFindApi;
import net.daum.android.cafe.activity.createcafe.CreateCafeApi;
import net.daum.android.cafe.activity.popular.service.PopularApi;
import net.daum.android.cafe.activity.write.ArticleApi;
import net.daum.android.cafe.dao.ApplyBoardApi;
import net.daum.android.cafe.dao.ArticleListApi;
import net.daum.android.cafe.dao.CafeApi;
import net.daum.android.cafe.dao.PageViewApi;
import net.daum.android.cafe.dao.ScheduleApi;
import net.daum.android.cafe.dao.SearchApi;
import net.daum.android.cafe.dao.base.ApiUrl;
import net.daum.android.cafe.external.retrofit.converter.CafeGsonConverterFactory;
import net.daum.android.cafe.external.retrofit.converter.ConsiderContentTypeConverterFactory;
import net.daum.android.cafe.uploader.FileUploadApi;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;

import rx.schedulers.Schedulers;

import unnamed.FavoriteApi;

public class RetrofitServiceFactory {

    /**
     * Uses the default base URL; the two-argument overload accepts a different host, though every
     * getter here goes through this one.
     */
    private <T> T create(Class<T> clazz) {
        return create(ApiUrl.getPureUrl(), clazz);
    }

    private <T> T create(String baseUrl, Class<T> clazz) {
        // A default Gson with no type adapters or naming policy; it is handed only to the Gson
        // converter factory below.
        Gson gson = new GsonBuilder().create();

        // Retrofit asks converter factories in the order they are added and takes the first that
        // returns a converter, so the article converter gets first pick and the
        // content-type-checking Gson factory handles every type it declines. Rx Observables
        // returned by the services subscribe on Schedulers.io(), so the network call does not run
        // on the subscribing thread.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(new CafeClientFactory().createForCafe())
                .addConverterFactory(new ArticleApi.ArticleConverter.Factory())
                .addConverterFactory(new ConsiderContentTypeConverterFactory(new CafeGsonConverterFactory(gson)))
                .addCallAdapterFactory(RxJavaCallAdapterFactory.createWithScheduler(Schedulers.io()))
                .build();

        return retrofit.create(clazz);
    }

    public static FavoriteApi getFavoriteApi() {
        return new RetrofitServiceFactory().create(FavoriteApi.class);
    }

    public static CafeApi getCafeApi() {
        return new RetrofitServiceFactory().create(CafeApi.class);
    }

    public static ArticleListApi getArticleListApi() {
        return new RetrofitServiceFactory().create(ArticleListApi.class);
    }

    public static ArticleApi getArticleApi() {
        return new RetrofitServiceFactory().create(ArticleApi.class);
    }

    public static PopularApi getPopularApi() {
        return new RetrofitServiceFactory().create(PopularApi.class);
    }

    public static PageViewApi getPageApi() {
        return new RetrofitServiceFactory().create(PageViewApi.class);
    }

    public static CommentsApi getCommentsApi() {
        return new RetrofitServiceFactory().create(CommentsApi.class);
    }

    public static CommentFindApi getCommentFindApi() {
        return new RetrofitServiceFactory().create(CommentFindApi.class);
    }

    /**
     * Gives the same CommentsApi interface as getCommentsApi, built through a separate Retrofit.
     */
    public static CommentsApi getCommentWriteApi() {
        return new RetrofitServiceFactory().create(CommentsApi.class);
    }

    public static ManagementApi getManagementApi() {
        return new RetrofitServiceFactory().create(ManagementApi.class);
    }

    public static CreateCafeApi getCreateCafeApi() {
        return new RetrofitServiceFactory().create(CreateCafeApi.class);
    }

    public static SearchContentsApi getSearchContentsApi() {
        return new RetrofitServiceFactory().create(SearchContentsApi.class);
    }

    public static FanCafeApi getFanCafeApi() {
        return new RetrofitServiceFactory().create(FanCafeApi.class);
    }

    /**
     * Uses the FanCafeApi in this package, a different interface from the fancafe.api one returned
     * by getFanCafeApi; the full name keeps the two apart.
     */
    public static net.daum.android.cafe.external.retrofit.FanCafeApi getFanCafeRankingApi() {
        return new RetrofitServiceFactory().create(net.daum.android.cafe.external.retrofit.FanCafeApi.class);
    }

    public static SearchApi getSearchApi() {
        return new RetrofitServiceFactory().create(SearchApi.class);
    }

    public static ScheduleApi getScheduleApi() {
        return new RetrofitServiceFactory().create(ScheduleApi.class);
    }

    public static ApplyBoardApi getApplyBoardApi() {
        return new RetrofitServiceFactory().create(ApplyBoardApi.class);
    }

    public static FileUploadApi getFileUploadApi() {
        return new RetrofitServiceFactory().create(FileUploadApi.class);
    }
}
