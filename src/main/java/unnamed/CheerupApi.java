/*
 * Declares a Retrofit service with two POST calls, each sending a fixed Referer header and
 * returning an RxJava Observable of the parsed response. The first posts a form-encoded count to a
 * group and widget path, and the second posts to a charge path for a group with no body fields.
 */
package unnamed;

import net.daum.android.cafe.activity.cafe.home.view.fancafe.api.CheerupRequestResult;
import net.daum.android.cafe.external.retrofit.converter.ChargeRequestResult;

import io.reactivex.Observable;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface CheerupApi {
    @Headers("Referer: https://api.service.example")
    @FormUrlEncoded
    @POST("v1/fancafe/cheer/{grpid}/{widgetId}")
    Observable<CheerupRequestResult> cheerup(@Path("grpid") String grpid,
                                             @Path("widgetId") int widgetId,
                                             @Field("count") int count);

    @Headers("Referer: https://api.service.example")
    @POST("v1/fancafe/cheer/charge/{grpid}")
    Observable<ChargeRequestResult> charge(@Path("grpid") String grpid);
}
