/*
 * Sends follow-list requests for friends: delete through the friend API, insert and modify through
 * the my-home API, each Observable handed to a RetrofitManager with the caller's success and error
 * consumers.
 */
package unnamed;

import io.reactivex.functions.Consumer;

import io.reactivex.Observable;

import net.daum.android.cafe.external.retrofit.RetrofitManager;
import net.daum.android.cafe.favorite.FavoriteActionInfo;
import net.daum.android.cafe.model.RequestResult;

public final class FriendRepository {

    public static final int $stable = RetrofitManager.$stable;

    /**
     * One manager per repository, and all three requests are subscribed through it.
     */
    public final RetrofitManager retrofitManager = new RetrofitManager();
    public final FriendApi friendApi;
    public final MyHomeApi myHomeApi;

    public FriendRepository() {
        this.friendApi = CafeApiProvider.INSTANCE.getFriendApi();
        this.myHomeApi = CafeApiProvider.getMyHomeApi();
    }

    public final void deleteFollowingFriend(String grpCode, String userId, Consumer<Object> success, Consumer<Object> error) {
        // These getClass calls throw NullPointerException on any null argument before a request is
        // built.
        grpCode.getClass();
        userId.getClass();
        success.getClass();
        error.getClass();
        Observable<RequestResult> requestDeleteFollowingUser = this.friendApi.deleteFollowingFriend(grpCode, userId);
        this.retrofitManager.subscribe(requestDeleteFollowingUser, success, error);
    }

    public final void insertFriend(FavoriteActionInfo.Friend friend, boolean display, Consumer<Object> success, Consumer<Object> error) {
        friend.getClass();
        success.getClass();
        error.getClass();

        String grpCode = friend.getGrpCode();
        String userId = friend.getUserId();
        // Insert always sends "Y" as the last flag, while modifyFriend always sends "N".
        String bothFlag = "Y";
        // The display flag maps true to "Y" and false to "N" in both insert and modify.
        String displayFlag = display ? "Y" : "N";

        // grpCode and userId come from the friend object and are not null-checked here.
        Observable<RequestResult> requestInsertFollowingUser = this.myHomeApi.insertFollowingUser(grpCode, userId, displayFlag, bothFlag);
        this.retrofitManager.subscribe(requestInsertFollowingUser, success, error);
    }

    public final void modifyFriend(String grpCode, String userId, boolean display, Consumer<Object> success, Consumer<Object> error) {
        grpCode.getClass();
        userId.getClass();
        success.getClass();
        error.getClass();

        String bothFlag = "N";
        String displayFlag = display ? "Y" : "N";

        Observable<RequestResult> requestModifyFollowingUser = this.myHomeApi.modifyFollowingUser(grpCode, userId, displayFlag, bothFlag);
        this.retrofitManager.subscribe(requestModifyFollowingUser, success, error);
    }

}
