package unnamed

import io.reactivex.Single
import kotlinx.coroutines.flow.Flow
import net.daum.android.cafe.model.UploadUrlInfo
import net.daum.android.cafe.v5.data.model.CafeMovieInfoResultDTO
import net.daum.android.cafe.v5.data.model.CafeVideoUploadUrlInfoDTO
import net.daum.android.cafe.v5.data.model.Tenth2UploadResultDTO
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

/**
 * Retrofit service that CafeApiProvider (and CafeModule) create for the article editor's uploads;
 * CafeUploadRepositoryImpl calls it. The paths are those of the older uploader.FileUploadApi.
 */
interface CafeKeFileUploadApi {
    @GET("v1/attach/get-upload-url")
    fun getUploadUrlForCafeAttach(@Query("grpcode") grpcode: String): Single<UploadUrlInfo>

    /**
     * One upload slot for a video of the given size in the cafe.
     */
    @GET("v1/attach/{grpcode}/get-movie-uploader?count=1")
    fun getVideoUploadUrl(@Path("grpcode") file: String, @Query("fileSize") fileSize: Long): Flow<CafeVideoUploadUrlInfoDTO>

    /**
     * auto_orient may be null; Retrofit then leaves that part out of the request.
     */
    @Multipart
    @POST
    fun upload(
        @Url url: String,
        @Part("type") method: RequestBody,
        @Part("auto_orient") file: RequestBody?,
        @Part filePart: MultipartBody.Part,
    ): Flow<Tenth2UploadResultDTO>

    @Multipart
    @POST
    fun videoUpload(
        @Url url: String,
        @Header("x-kamp-upload-token") secureIntegrityToken: String?,
        @Part("type") file: RequestBody,
        @Part filePart: MultipartBody.Part,
    ): Flow<ResponseBody>

    /**
     * Answers with result code 60091 while the video is still being encoded; the caller retries.
     */
    @GET("v1/attach/get-movie-info")
    fun getMovieInfo(@Query("vid") key: String): Single<CafeMovieInfoResultDTO>
}
