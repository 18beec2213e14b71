package unnamed;

import io.reactivex.Observable;

import net.daum.android.cafe.model.RequestResult;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * My home's favourites (cafes) and followed users (CafeApiProvider.getMyHomeApi).
 */
public interface MyHomeApi {
    /** Adding a favourite cafe takes its grpCode. */
    @POST("v1/favorite/cafe/insert/{grpCode}")
    Observable<RequestResult> insertFavoriteCafe(@Path("grpCode") String grpCode);

    /** Removing a favourite cafe takes its grpId. */
    @POST("v2/favorite/cafe/delete/{grpId}")
    Observable<RequestResult> deleteFavoriteCafe(@Path("grpId") String grpId);

    /** The favourite cafes in their new order: grpIds joined by ",". */
    @FormUrlEncoded
    @POST("v1/favorite/cafe/modify")
    Observable<RequestResult> modifyFavoriteCafe(@Field("grpids") String grpIds);

    /** displayFlag and bothFlag are "Y" or "N". */
    @POST("v1/friend/insert/{grpCode}/{userId}")
    Observable<RequestResult> insertFollowingUser(@Path("grpCode") String grpCode, @Path("userId") String userId, @Query("display") String displayFlag, @Query("both") String bothFlag);

    @POST("v1/friend/modify/{grpCode}/{userId}")
    Observable<RequestResult> modifyFollowingUser(@Path("grpCode") String grpCode, @Path("userId") String userId, @Query("display") String displayFlag, @Query("both") String bothFlag);
}
