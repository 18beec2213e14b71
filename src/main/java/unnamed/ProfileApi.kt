/*
 * A Retrofit service declaring the profile, follow and article-list endpoints, each keyed by a
 * grpcode path segment. Every call returns an RxJava Observable, so no request is sent until it is
 * subscribed, and each call emits the parsed response model. Reads use GET, and changes to
 * followers, privacy, nickname, image and member settings use POST with every parameter in the
 * path or query string, never in a body.
 */
package unnamed

import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import net.daum.android.cafe.model.RequestResult
import net.daum.android.cafe.model.profile.ArticleResult
import net.daum.android.cafe.model.profile.DeleteProfile
import net.daum.android.cafe.model.profile.FollowResult
import net.daum.android.cafe.model.profile.ProfileModel

// 프로필 정보, 맴버 검색
interface ProfileApi {
    @GET("v1/profile/member/{grpcode}/{userid}")
    fun getMember(@Path("grpcode") grpCode: String
        , @Path("userid") userId: String
        , @Query("withArticles") withArticles: String
    ): Observable<ProfileModel>

    /**
     * Followers and followings have the same shape: group and user go in the path, regdttm goes in
     * the query, and both responses parse into FollowResult.
     */
    @GET("v1/follow/followers/{grpcode}/{userid}")
    fun getFollowerList(@Path("grpcode") grpCode: String, @Path("userid") userId: String, @Query("regdttm") regdttm: String): Observable<FollowResult>

    @GET("v1/follow/followings/{grpcode}/{userid}")
    fun getFollowingList(@Path("grpcode") grpCode: String, @Path("userid") userId: String, @Query("regdttm") regdttm: String): Observable<FollowResult>

    @POST("v1/follow/followers/release/{grpcode}/{userid}")
    fun deleteFollower(@Path("grpcode") grpCode: String, @Path("userid") userId: String): Observable<RequestResult>

    @POST("v1/profile/privacy/modify/{grpcode}")
    fun modifyPrivacy(@Path("grpcode") grpCode: String, @Query("followyn") followyn: String): Observable<RequestResult>


    /**
     * This search takes both userid and nickname plus a page number; because pagenum is an Int,
     * Retrofit sends its decimal text.
     */
    @GET("v1/search/comments/{grpcode}")
    fun getUserCommentList(@Path("grpcode") grpCode: String
        , @Query("userid") userId: String
        , @Query("nickname") nickname: String
        , @Query("pagenum") page: Int
    ): Observable<ArticleResult>

    /**
     * Kotlin fills in default arguments at the call site, so item=writer and listnum=20 are sent
     * unless the caller overrides them; Retrofit only ever sees the final values.
     */
    @GET("v1/profile/articles/{grpcode}")
    fun getUserArticleList(@Path("grpcode") grpCode: String
        , @Query("userid") userId: String
        , @Query("nickname") nickname: String
        , @Query("pagenum") page: Int
        , @Query("item") item: String = "writer"
        , @Query("listnum") listSize: String = "20"
    ): Observable<ArticleResult>

    /**
     * This uses the same path as getUserArticleList; it differs only by sending item=userid by
     * default and by sending no userid or nickname.
     */
    @GET("v1/profile/articles/{grpcode}")
    fun getMyArticleList(@Path("grpcode") grpCode: String
        , @Query("pagenum") page: Int
        , @Query("item") item: String = "userid"
        , @Query("listnum") listSize: String = "20"
    ): Observable<ArticleResult>

    @GET("v1/profile/comments/{grpcode}")
    fun getMyCommentList(@Path("grpcode") grpCode: String
        , @Query("pagenum") page: Int
    ): Observable<ArticleResult>

    @POST("v1/profile/reset/{grpcode}")
    fun resetProfile(@Path("grpcode") grpCode: String, @Query("nickname") nickname: String): Observable<RequestResult>

    @POST("v1/profile/nickname/modify/{grpcode}")
    fun modifyNickname(@Path("grpcode") grpCode: String, @Query("nickname") nickname: String): Observable<RequestResult>

    @POST("v1/profile/profileimg/modify/{grpcode}")
    fun modifyProfileImage(@Path("grpcode") grpCode: String, @Query("profileimg") profileImage: String): Observable<RequestResult>

    /**
     * Each call sends all five settings together as query strings, and none of them has a default.
     */
    @POST("v1/profile/memberInfoOpen/modify/{grpcode}")
    fun setMemberInfoOpenModify(@Path("grpcode") grpCode: String
        , @Query("idopenlvl") idopenlvl: String
        , @Query("saopenlvl") saopenlvl: String
        , @Query("ldtopenlvl") ldtopenlvl: String
        , @Query("mailrcvyn") mailrcvyn: String
        , @Query("msgrcvyn") msgrcvyn: String
     ): Observable<RequestResult>

    /**
     * Unlike the other modifying calls, this one parses its response into DeleteProfile rather
     * than RequestResult.
     */
    @POST("v1/profile/profileimg/delete/{grpcode}")
    fun deleteProfileImage(@Path("grpcode") grpCode: String): Observable<DeleteProfile>

}
