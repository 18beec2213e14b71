/*
 * Declares the follow operations: listing followings and followers, adding, releasing, setting
 * notifications and checking a followed user.
 */
package net.daum.android.cafe.dao;

import net.daum.android.cafe.model.CheckFavoriteRequestResult;
import net.daum.android.cafe.model.FollowingUsers;
import net.daum.android.cafe.model.RequestResult;
import net.daum.android.cafe.model.profile.Follows;

public interface FollowDAO {
    FollowingUsers getFollowingUsers();

    /**
     * This overload pages one user's followings by type and regDttm, while the no-argument form
     * returns a FollowingUsers model instead.
     */
    Follows getFollowingUsers(String type, String userId, String regDttm);

    Follows getFollowerUsers(String type, String userId, String regDttm);

    RequestResult deleteFollowerUser(String type, String userId);

    RequestResult insertFollowingUser(String type, String userId, String param);

    RequestResult deleteFollowingUser(String type, String userId, String param);

    RequestResult modifyFollowingUser(String type, String userId, String notiYn, String param);

    CheckFavoriteRequestResult checkFollowingUser(String type, String userId);
}
