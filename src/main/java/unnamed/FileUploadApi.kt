package unnamed

import io.reactivex.Observable
import net.daum.android.cafe.model.UploadUrlInfo
import net.daum.android.cafe.uploader.model.Tenth2UploadResult
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query
import retrofit2.http.Url

/**
 * The attachment upload API of the current uploader (FileUploader, served by CafeApiProvider's
 * RxJava 2 Retrofit): the upload address for a cafe, a cafe join form or the app home, and the
 * upload itself. The older uploaders (net.daum.android.cafe.uploader) keep their RxJava 1 copy,
 * net.daum.android.cafe.uploader.FileUploadApi.
 */
interface FileUploadApi {

    @GET("v1/attach/get-upload-url")
    fun getUploadUrlForCafe(@Query("grpcode") grpcode: String?): Observable<UploadUrlInfo>

    @GET("v1/attach/get-upload-url?type=join")
    fun getUploadUrlForCafeJoin(@Query("grpcode") grpcode: String?): Observable<UploadUrlInfo>

    @GET("v1/attach/get-upload-url?type=apphome")
    fun getUploadUrlForApphome(): Observable<UploadUrlInfo>

    /** autoOrient may be null; Retrofit then leaves that part out of the request. */
    @Multipart
    @POST
    fun upload(
        @Url uploadUrl: String,
        @Part("type") fileType: RequestBody,
        @Part("auto_orient") autoOrient: RequestBody?,
        @Part file: MultipartBody.Part,
    ): Observable<Tenth2UploadResult>
}
