package unnamed;

import io.reactivex.Observable;

import net.daum.android.cafe.model.RequestResult;
import net.daum.android.cafe.model.openchat.create.OpenChatCreate;
import net.daum.android.cafe.model.openchat.create.OpenChatCreateResult;
import net.daum.android.cafe.model.openchat.create.OpenChatDisplay;
import net.daum.android.cafe.model.openchat.list.OpenChatJoinRequestResult;
import net.daum.android.cafe.model.openchat.list.OpenChatListRequestResult;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * A cafe's open chat rooms (CafeApiProvider.getOpenChatRoomApi): lists, creation, join check and
 * deletion.
 */
public interface OpenChatApi {
    /** The first page of the latest rooms. */
    @GET("v1/openchat/{grpcode}/latest")
    Observable<OpenChatListRequestResult> getOpenChatLatestList(@Path("grpcode") String grpCode);

    /** The page of the latest rooms after the room lastId. */
    @GET("v1/openchat/{grpcode}/latest")
    Observable<OpenChatListRequestResult> getOpenChatLatestList(@Path("grpcode") String grpCode, @Query("lastId") long lastId);

    @GET("v1/openchat/{grpcode}/recommend")
    Observable<OpenChatListRequestResult> getOpenChatRecommendList(@Path("grpcode") String grpCode);

    /** The settings and limits that the create screen shows. */
    @GET("v1/openchat/{grpcode}/create")
    Observable<OpenChatDisplay> getOpenChatCreateInfo(@Path("grpcode") String grpCode);

    @POST("v1/openchat/{grpcode}/create")
    Observable<OpenChatCreateResult> createOpenChat(@Path("grpcode") String grpCode, @Body OpenChatCreate create);

    /** Whether the user may join the room, with its link when allowed. */
    @GET("v1/openchat/{grpcode}/join/{linkId}")
    Observable<OpenChatJoinRequestResult> checkAllowOpenChat(@Path("grpcode") String grpCode, @Path("linkId") long linkId);

    @POST("v1/openchat/{grpcode}/delete/{linkId}")
    Observable<RequestResult> deleteOpenChat(@Path("grpcode") String grpCode, @Path("linkId") long linkId);
}
