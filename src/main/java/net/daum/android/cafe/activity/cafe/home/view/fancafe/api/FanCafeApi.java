/*
 * Declares a Retrofit service with two POST calls for a fan cafe group, each returning an RxJava
 * Single: one charges the group and one sends a cheer count to a widget.
 */
package net.daum.android.cafe.activity.cafe.home.view.fancafe.api;

import net.daum.android.cafe.external.retrofit.converter.ChargeRequestResult;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;

import rx.Single;

public interface FanCafeApi {

    @Headers("Referer: http://api.service.example")
    @POST("v1/fancafe/cheer/charge/{grpid}")
    Single<ChargeRequestResult> charge(@Path("grpid") String grpCode);


    /**
     * Only this call is form-encoded, so count goes as a form field while the group code and
     * widget id fill the path.
     */
    @Headers("Referer: http://api.service.example")
    @FormUrlEncoded
    @POST("v1/fancafe/cheer/{grpid}/{widgetId}")
    Single<CheerupRequestResult> cheerup(@Path("grpid") String grpCode, @Path("widgetId") int widgetId, @Field("count") int count);
}
