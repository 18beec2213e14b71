/*
 * Retrofit declarations of the admin endpoints as RxJava Single calls: a page of management
 * articles with paging options sent as query parameters, the cafe's board list, and a POST that
 * moves one article to a target board, with every id given as a path segment.
 */
package net.daum.android.cafe.activity.cafe.admin.presenter.interactor;

import java.util.Map;

import net.daum.android.cafe.model.Article;
import net.daum.android.cafe.model.Articles;
import net.daum.android.cafe.model.write.WritableBoardListResult;

import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;

import rx.Single;

public interface ManagementApi {

    @GET("v1/admin/articles/{grpcode}")
    Single<Articles> getManagementArticles(@Path("grpcode") String grpCode, @QueryMap Map<String, String> options);
    @GET("v1/folders/{grpcode}")
    Single<WritableBoardListResult> getBoardList(@Path("grpcode") String grp_code);
    @POST("v1/admin/move/article/{grpcode}/{fldid}/{dataid}/{targetFldid}")
    Single<Article> moveArticle(@Path("grpcode") String grpCode, @Path("fldid") String fldid, @Path("dataid") String dataid, @Path("targetFldid") String targetFldid);

}
