package unnamed

import io.reactivex.Single
import net.daum.android.cafe.model.RequestResult
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * Turns an article's interest (new comment notification) on or off; turn carries the new state.
 */
interface InterestArticleApi {
    @FormUrlEncoded
    @POST("v1/interest/article")
    fun switchInterestArticleState(
        @Field("grpcode") grpcode: String?,
        @Field("fldid") fldid: String?,
        @Field("dataid") dataid: String?,
        @Field("turn") turn: String?,
    ): Single<RequestResult>
}
