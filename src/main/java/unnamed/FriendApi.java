package unnamed;

import io.reactivex.Observable;

import net.daum.android.cafe.model.FollowingUsers;
import net.daum.android.cafe.model.RequestResult;

import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * The users one follows (CafeApiProvider.getFriendApi); following is added through MyHomeApi.
 */
public interface FriendApi {
    /** The followed users of the my-home friends tab (FollowingFragment). */
    @GET("v1/follow/followings")
    Observable<FollowingUsers> getFriendList();

    @POST("v1/friend/delete/{grpCode}/{userId}")
    Observable<RequestResult> deleteFollowingFriend(@Path("grpCode") String grpCode, @Path("userId") String userId);
}
