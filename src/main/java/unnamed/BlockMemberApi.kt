package unnamed

import io.reactivex.Single
import net.daum.android.cafe.model.RequestResult
import net.daum.android.cafe.model.block.AddBlockRequestFromArticle
import net.daum.android.cafe.model.block.AddBlockRequestFromComment
import net.daum.android.cafe.model.block.AddBlockResult
import net.daum.android.cafe.model.block.BlockResult
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * Retrofit service that CafeApiProvider (and CafeModule) create: a member's list of blocked
 * members of a cafe, blocking the author of an article or a comment, and lifting a block.
 */
interface BlockMemberApi {
    @GET("v1/block/members/{grpid}")
    fun getBlockMembers(@Path("grpid") grpid: String): Single<BlockResult>

    @POST("v1/block/members/article")
    fun addBlockFromArticle(@Body request: AddBlockRequestFromArticle): Single<AddBlockResult>

    @POST("v1/block/members/comment")
    fun addBlockFromComment(@Body request: AddBlockRequestFromComment): Single<AddBlockResult>

    @DELETE("v1/block/members/{grpid}/{blockId}")
    fun removeBlock(@Path("grpid") grpid: String, @Path("blockId") blockId: String): Single<RequestResult>
}
