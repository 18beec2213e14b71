/*
 * Declares the Retrofit endpoints for fan cafes. A GET fetches the daily ranking filtered by a
 * type query, and a POST cheers one widget of a group; each call emits one result as a Single.
 */
package net.daum.android.cafe.external.retrofit;

import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rx.Single;

public interface FanCafeApi {

    @GET("v1/fancafe/stat/daily")
    Single<CheerupRankingRequestResult> getRanking(@Query("type") String type);

    /**
     * Every cheer request sends a fixed Referer header, and grpid and widgetId fill the path.
     */
    @Headers("Referer: http://service.example")
    @POST("v1/fancafe/cheer/{grpid}/{widgetId}")
    Single<CheerupRequestResult> cheerup(@Path("grpid") String grpid,
            @Path("widgetId") int widgetId);
}
