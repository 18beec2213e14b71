package unnamed

import net.daum.android.cafe.model.RequestResult
import net.daum.android.cafe.model.profile.ArticleResult
import net.daum.android.cafe.model.profile.DeleteProfile
import net.daum.android.cafe.model.profile.FollowResult
import net.daum.android.cafe.model.profile.ProfileModel

// 프로필 정보, 맴버 검색
interface ProfileApi {
    /**
     * The withArticles flag is passed as a string query value, not a Boolean; the caller supplies
     * its textual form.
     */
    @cy6("v1/profile/member/{grpcode}/{userid}")
    fun getMember(@zvc("grpcode") grpCode: String
        , @zvc("userid") userId: String
        , @q3e("withArticles") withArticles: String
    ): m5g<ProfileModel>

    /**
     * regdttm is the paging cursor for the follower list; the same value is sent for every page
     * request.
     */
    @cy6("v1/follow/followers/{grpcode}/{userid}")
    fun getFollowerList(@zvc("grpcode") grpCode: String, @zvc("userid") userId: String, @q3e("regdttm") regdttm: String): m5g<FollowResult>

    @cy6("v1/follow/followings/{grpcode}/{userid}")
    fun getFollowingList(@zvc("grpcode") grpCode: String, @zvc("userid") userId: String, @q3e("regdttm") regdttm: String): m5g<FollowResult>

    /**
     * Removes the given user from the caller's followers in the given cafe.
     */
    @soc("v1/follow/followers/release/{grpcode}/{userid}")
    fun deleteFollower(@zvc("grpcode") grpCode: String, @zvc("userid") userId: String): m5g<RequestResult>

    @soc("v1/profile/privacy/modify/{grpcode}")
    fun modifyPrivacy(@zvc("grpcode") grpCode: String, @q3e("followyn") followyn: String): m5g<RequestResult>


    @cy6("v1/search/comments/{grpcode}")
    fun getUserCommentList(@zvc("grpcode") grpCode: String
        , @q3e("userid") userId: String
        , @q3e("nickname") nickname: String
        , @q3e("pagenum") page: Int
    ): m5g<ArticleResult>

    /**
     * This endpoint is shared with getMyArticleList and told apart only by item: "writer" looks up
     * by userid and nickname, "userid" lists the caller's own articles.
     */
    @cy6("v1/profile/articles/{grpcode}")
    fun getUserArticleList(@zvc("grpcode") grpCode: String
        , @q3e("userid") userId: String
        , @q3e("nickname") nickname: String
        , @q3e("pagenum") page: Int
        , @q3e("item") item: String = "writer"
        , @q3e("listnum") listSize: String = "20"
    ): m5g<ArticleResult>

    /**
     * Takes no userid or nickname, so the server has to resolve the caller from the session; item
     * and listSize default to "userid" and "20".
     */
    @cy6("v1/profile/articles/{grpcode}")
    fun getMyArticleList(@zvc("grpcode") grpCode: String
        , @q3e("pagenum") page: Int
        , @q3e("item") item: String = "userid"
        , @q3e("listnum") listSize: String = "20"
    ): m5g<ArticleResult>

    @cy6("v1/profile/comments/{grpcode}")
    fun getMyCommentList(@zvc("grpcode") grpCode: String
        , @q3e("pagenum") page: Int
    ): m5g<ArticleResult>

    /**
     * nickname goes as a query value even though the request is a write.
     */
    @soc("v1/profile/reset/{grpcode}")
    fun resetProfile(@zvc("grpcode") grpCode: String, @q3e("nickname") nickname: String): m5g<RequestResult>

    @soc("v1/profile/nickname/modify/{grpcode}")
    fun modifyNickname(@zvc("grpcode") grpCode: String, @q3e("nickname") nickname: String): m5g<RequestResult>

    @soc("v1/profile/profileimg/modify/{grpcode}")
    fun modifyProfileImage(@zvc("grpcode") grpCode: String, @q3e("profileimg") profileImage: String): m5g<RequestResult>

    /**
     * All five visibility and receive settings are always sent together, so to change one the
     * caller must also pass the current values of the other four.
     */
    @soc("v1/profile/memberInfoOpen/modify/{grpcode}")
    fun setMemberInfoOpenModify(@zvc("grpcode") grpCode: String
        , @q3e("idopenlvl") idopenlvl: String
        , @q3e("saopenlvl") saopenlvl: String
        , @q3e("ldtopenlvl") ldtopenlvl: String
        , @q3e("mailrcvyn") mailrcvyn: String
        , @q3e("msgrcvyn") msgrcvyn: String
     ): m5g<RequestResult>

    @soc("v1/profile/profileimg/delete/{grpcode}")
    fun deleteProfileImage(@zvc("grpcode") grpCode: String): m5g<DeleteProfile>

}
