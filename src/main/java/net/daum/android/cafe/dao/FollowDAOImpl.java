/*
 * Performs follow actions against ApiUrl paths, passing type and userId to buildRequestURI as
 * extra arguments. The list calls page through results with a regdttm parameter, and writes are
 * POSTs that carry isCnt and, for notify, notiyn. The check call reuses
 * CheckFavoriteRequestResult, the same model as the favorite board check.
 */
package net.daum.android.cafe.dao;

import java.util.HashMap;
import java.util.Map;

import net.daum.android.cafe.dao.base.ApiUrl;
import net.daum.android.cafe.dao.base.ObjectJSONBindDAO;
import net.daum.android.cafe.model.CheckFavoriteRequestResult;
import net.daum.android.cafe.model.FollowingUsers;
import net.daum.android.cafe.model.RequestResult;
import net.daum.android.cafe.model.profile.Follows;
import net.daum.android.cafe.util.CafeStringUtil;

public class FollowDAOImpl extends ObjectJSONBindDAO implements FollowDAO {
    @Override
    public FollowingUsers getFollowingUsers() {
        // Without type or user, this reads the bare followings path and binds to FollowingUsers,
        // not Follows.
        return requestGet(buildRequestURI(ApiUrl.getUrl(), "follow/followings"), FollowingUsers.class);
    }

    @Override
    public Follows getFollowingUsers(String type, String userId, String regDttm) {
        // When CafeStringUtil.isEmpty reports regDttm empty, the fixed string 99991231000000 is
        // sent instead, so regdttm is always present.
        if(CafeStringUtil.isEmpty(regDttm)) regDttm = "99991231000000";
        Map<String, String> params = new HashMap<>();
        params.put("regdttm", regDttm);
        return requestGet(buildRequestURI(ApiUrl.getUrl(), "follow/followings", type, userId), Follows.class, params);
    }

    @Override
    public Follows getFollowerUsers(String type, String userId, String regDttm) {
        // Follower listing applies the same regDttm default, but on the followers path.
        if(CafeStringUtil.isEmpty(regDttm)) regDttm = "99991231000000";
        Map<String, String> params = new HashMap<>();
        params.put("regdttm", regDttm);
        return requestGet(buildRequestURI(ApiUrl.getUrl(), "follow/followers", type, userId), Follows.class, params);
    }

    @Override
    public RequestResult deleteFollowerUser(String type, String userId) {
        // Releasing a follower sends no parameters, only type and userId as URI arguments.
        return requestPost(buildRequestURI(ApiUrl.getUrl(), "follow/followers/release", type, userId), RequestResult.class);
    }

    @Override
    public RequestResult insertFollowingUser(String type, String userId, String param) {
        Map<String, String> params = new HashMap<>();
        // The caller's param string is sent unchanged under the isCnt key.
        params.put("isCnt", param);
        return requestPost(buildRequestURI(ApiUrl.getUrl(), "follow/following/add", type, userId), RequestResult.class, params);
    }

    @Override
    public RequestResult deleteFollowingUser(String type, String userId, String param) {
        Map<String, String> params = new HashMap<>();
        params.put("isCnt", param);
        return requestPost(buildRequestURI(ApiUrl.getUrl(), "follow/following/release", type, userId), RequestResult.class, params);
    }

    @Override
    public RequestResult modifyFollowingUser(String type, String userId, String notiYn, String param) {
        Map<String, String> params = new HashMap<>();
        params.put("notiyn", notiYn);
        params.put("isCnt", param);
        // Notify sends both notiyn and the same isCnt value used by add and release.
        return requestPost(buildRequestURI(ApiUrl.getUrl(), "follow/following/notify", type, userId), RequestResult.class, params);
    }

    @Override
    public CheckFavoriteRequestResult checkFollowingUser(String type, String userId) {
        return requestGet(buildRequestURI(ApiUrl.getUrl(), "follow/following/check", type, userId), CheckFavoriteRequestResult.class);
    }

    @Override
    public boolean isLoginCheck() {
        return true;
    }
}
