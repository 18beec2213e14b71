package unnamed;

import io.reactivex.Observable;

import net.daum.android.cafe.model.RequestResult;

import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * The users one follows (CafeApiProvider.getFriendApi); following is added through MyHomeApi.
 */
public interface FriendApi {
    @POST("v1/friend/delete/{grpCode}/{userId}")
    Observable<RequestResult> deleteFollowingFriend(@Path("grpCode") String grpCode, @Path("userId") String userId);
}
