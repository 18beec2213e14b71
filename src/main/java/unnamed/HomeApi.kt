/*
 * Retrofit builds each request from a method's annotations: the HTTP method and a path relative to
 * the client's base address, with {…} parts filled from @Path arguments, query strings from @Query
 * arguments and the body from @Body objects through the client's converter. The interface keeps no
 * state of its own. The three migration methods share one path and differ only in their HTTP
 * method.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import net.daum.android.cafe.v5.data.model.cafe.CafeMemberExistDTO
import net.daum.android.cafe.v5.data.model.home.HomeCategoryPopularArticleContentDTO
import net.daum.android.cafe.v5.data.model.home.HomeCategoryTypeDTO
import net.daum.android.cafe.v5.data.model.home.HomeHotPlaceContentDTO
import net.daum.android.cafe.v5.data.model.home.HomeItemDTO
import net.daum.android.cafe.v5.data.model.home.HomeQuickIconsItemDTO
import net.daum.android.cafe.v5.data.model.home.HomeTrendKeywordContentDTO
import net.daum.android.cafe.v5.data.model.request.AppHomeMigrationRequestDTO
import net.daum.android.cafe.v5.data.model.request.CafeRescoreRequestDTO
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The cafe home API (HomeApiModule's client, on the cafe home address): the app home's items, quick
 * icons, hot places, trends and category articles, the quick icons' rescoring from the visit log, and
 * the app home's migration. Each call runs when its Flow is collected (ApiCallAdapterFactory).
 */
interface HomeApi {
    @GET("v1/apphome")
    fun getAppHome(@Query("page") page: Int): Flow<List<HomeItemDTO>>

    /**
     * clearCache travels as ?clearCache=true or false; HomeQuickIconsUseCase always passes true.
     */
    @GET("v1/apphome/quickicons")
    fun getAppHomeQuickIcons(@Query("clearCache") clearCache: Boolean): Flow<HomeQuickIconsItemDTO.Content>

    @GET("v1/apphome/hotplaces")
    fun getHotPlaces(): Flow<HomeHotPlaceContentDTO>

    /**
     * Retrofit repeats a list query once per element, so ["a","b"] becomes ?grpcodes=a&grpcodes=b,
     * and an empty list adds nothing, giving the same request as getHotPlaces.
     */
    @GET("v1/apphome/hotplaces")
    fun getHotPlacesWithGrpCodes(@Query("grpcodes") grpCodes: List<String>): Flow<HomeHotPlaceContentDTO>

    /**
     * The enum argument fills {homeCategoryType} in the path, while cafeId and fldId go as query
     * parameters.
     */
    @GET("v1/apphome/categories/{homeCategoryType}/popular")
    fun getSpecificCategoryPopularArticle(
        @Path("homeCategoryType") homeCategoryType: HomeCategoryTypeDTO,
        @Query("cafeId") cafeId: Long,
        @Query("fldId") fldId: String,
    ): Flow<HomeCategoryPopularArticleContentDTO>

    @GET("v1/apphome/trends")
    fun getTrends(): Flow<HomeTrendKeywordContentDTO>

    @GET("v1/cafes/{grpcode}/member/exist")
    fun checkCafeMemberExist(@Path("grpcode") grpCode: String): Flow<CafeMemberExistDTO>

    /**
     * Unit means the response body is not read into a value; the Flow only signals completion or
     * failure.
     */
    @POST("v1/apphome/quickicons/rescore")
    fun rescoreQuickIcon(@Body request: CafeRescoreRequestDTO): Flow<Unit>

    @GET("v1/apphome/migration")
    fun checkMigrated(): Flow<Boolean>

    @POST("v1/apphome/migration")
    fun migration(@Body request: AppHomeMigrationRequestDTO): Flow<Unit>

    @DELETE("v1/apphome/migration")
    fun deleteMigrated(): Flow<Unit>
}
