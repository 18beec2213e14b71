/*
 * Declares one form-encoded POST to the relative path "error" with four string fields. The Call it
 * returns has not started, so the caller must enqueue or execute it.
 */
package unnamed;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * The error collector that ApiErrorReporter reports API failures to.
 */
public interface ErrorCollectService {
    @FormUrlEncoded
    @POST("error")
    Call<ResponseBody> sendError(@Field("exceptionCode") String exceptionCode, @Field("occurrentNode") String occurrentNode, @Field("requestUrl") String requestUrl, @Field("resultMessage") String resultMessage);
}
