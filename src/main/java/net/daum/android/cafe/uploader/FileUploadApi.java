/*
 * Retrofit endpoints for both upload flows, each returning an RxJava 1 `Single`. Images and files
 * first fetch an upload URL from one of three `get-upload-url` variants and then post a multipart
 * body to that absolute URL. Videos fetch a movie-uploader URL for the group, post the file there,
 * and then query `get-movie-info` with the returned vid and uploader to learn whether processing
 * produced movie info.
 */
package net.daum.android.cafe.uploader;

import net.daum.android.cafe.model.UploadUrlInfo;
import net.daum.android.cafe.uploader.model.MovieInfoRequestResult;
import net.daum.android.cafe.uploader.model.Tenth2UploadResult;
import net.daum.android.cafe.uploader.model.VideoUploadUrlInfo;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Url;

import rx.Single;

public interface FileUploadApi {

    /**
     * Plain request used for cafe images and attachments; the group code goes in the `grpcode`
     * query.
     */
    @GET("v1/attach/get-upload-url")
    Single<UploadUrlInfo> getUploadUrlForCafe(@Query("grpcode") String grpcode);

    /**
     * The fixed `type=join` query is combined with the `grpcode` query.
     */
    @GET("v1/attach/get-upload-url?type=join")
    Single<UploadUrlInfo> getUploadUrlForCafeJoin(@Query("grpcode") String grpcode);

    /**
     * Takes no group code, since app-home backgrounds are not tied to a group.
     */
    @GET("v1/attach/get-upload-url?type=apphome")
    Single<UploadUrlInfo> getUploadUrlForApphome();

    @Multipart
    @POST
    Single<Tenth2UploadResult> upload(@Url String uploadUrl,
                                      @Part("type") RequestBody fileType,
                                      @Part("auto_orient") RequestBody autoOrient,
                                      @Part MultipartBody.Part file);

    /**
     * The group code goes in the path, and `count=1` is fixed in the query.
     */
    @GET("v1/attach/{grpcode}/get-movie-uploader?count=1")
    Single<VideoUploadUrlInfo> getVideoUploadUrl(@Path("grpcode") String grpcode);

    @Multipart
    @POST
    Single<ResponseBody> videoUpload(@Url String uploadUrl,
                                     @Part("type") RequestBody fileType,
                                     @Part MultipartBody.Part file);

    /**
     * Polled after the video post; the response carries movie info only once the server has it.
     */
    @GET("v1/attach/get-movie-info")
    Single<MovieInfoRequestResult> getUploadedVideoInfo(@Query("vid") String vid, @Query("uploader") String uploader);

}
