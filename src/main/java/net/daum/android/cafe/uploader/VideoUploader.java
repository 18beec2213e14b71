/*
 * Uploads a video in three steps. It fetches a movie upload URL for the group, posts the file as
 * `Filedata` with its detected mime type, then polls for the processed movie info. From that info
 * it picks the thumbnail with the smallest key and reports a `VideoUploadResult`. `uploadInfo` is
 * set from the first URL entry before the post, and both the post and the result reuse it. Unlike
 * `Uploader`, every progress callback is forwarded, and errors are logged before the listener is
 * told.
 */
package net.daum.android.cafe.uploader;

import android.content.Context;

import java.io.File;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import net.daum.android.cafe.exception.NestedCafeException;
import net.daum.android.cafe.external.retrofit.RetrofitManager;
import net.daum.android.cafe.external.retrofit.RetrofitServiceFactory;
import net.daum.android.cafe.external.retrofit.Validator;
import net.daum.android.cafe.uploader.model.MovieInfo;
import net.daum.android.cafe.uploader.model.MovieUploadUrl;
import net.daum.android.cafe.uploader.model.ProgressRequestBody;
import net.daum.android.cafe.uploader.model.VideoUploadUrlInfo;
import net.daum.android.cafe.util.AppStateSender;
import net.daum.android.cafe.util.CafeStringUtil;
import net.daum.android.cafe.util.FileUtils;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import rx.Observable;
import rx.Single;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class VideoUploader implements UploaderInterface {

    /**
     * Defaults to a no-op listener until `setUploadListener` is called.
     */
    private UploadListener listener = new DummyUploadListener();
    private final Context context;

    private File file;
    /**
     * Checked after the video post and again after polling; once set it is never cleared.
     */
    private boolean isCanceled = false;
    /**
     * The first movie upload entry; it supplies the post target, vid, uploader and result URL.
     */
    private MovieUploadUrl uploadInfo;
    private final RetrofitManager retrofitManager;
    private final String grpCode;

    public VideoUploader(Context context, String grpCode) {
        this.context = context;
        retrofitManager = new RetrofitManager();
        this.grpCode = grpCode;
    }

    @Override
    public void setUploadListener(UploadListener listener) {
        this.listener = listener;
    }

    @Override
    public void cancel() {
        isCanceled = true;
    }

    @Override
    public void uploadFile(String path) {
        if (checkPathValidation(path)) {
            onInvalidFile(path);
        } else {
            init(path);
            requestUploadUrl();
        }
    }

    public void init(String path) {
        file = new File(path.replaceAll("file://", ""));
    }

    private void requestUploadUrl() {
        Single<VideoUploadUrlInfo> uploadUrl = RetrofitServiceFactory.getFileUploadApi().getVideoUploadUrl(grpCode);
        // `validate` runs on the main thread, after `observeOn`.
        uploadUrl.observeOn(AndroidSchedulers.mainThread()).map(Validator::validate).subscribe(urlInfo -> {
            // A missing URL list is raised as `NestedCafeException` inside the success callback.
            if (urlInfo.getMovieUploadUrls() == null) {
                throw new NestedCafeException(urlInfo);
            }
            // Only the first entry is used, and an empty list makes `get(0)` throw. `uploadInfo`
            // must be set here, before `uploadVideo` reads it.
            initUploadInfo(urlInfo.getMovieUploadUrls().get(0));
            uploadVideo();
        }, exception -> onErrorUpload(UploadErrorCodes.UPLOAD_FAIL, file.getPath()));
    }

    private void uploadVideo() {
        // The same target URI is rebuilt as the result URL at success time.
        String uploadUrl = uploadInfo.createUploadTargetUri();
        RetrofitServiceFactory.getFileUploadApi().videoUpload(uploadUrl, createFileTypeRequestBody(), createMultipartBody(file))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(result -> {
                    // Cancelling before the post returns skips polling entirely, so no success
                    // reaches the listener.
                    if (isCanceled) return;
                    requestUploadMovieInfo();
                }, exception -> onErrorUpload(UploadErrorCodes.UPLOAD_FAIL, file.getPath()));
    }

    //영상 정보가 아직 없으면 에러로 처리하고 최대 5번 재시도한다.
    private void requestUploadMovieInfo() {
        // Any error counts toward the retries, not just missing info. In a trace where info never
        // appears, errors 1 to 5 each wait one second and resubscribe, and error 6 is passed on
        // and reported as `UPLOAD_FAIL_UPLOADED_META_INFO_NOT_FOUND`.
        RetrofitServiceFactory.getFileUploadApi().getUploadedVideoInfo(uploadInfo.getVid(), uploadInfo.getUploader())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .map((result) -> {
                    // No movie info yet means processing is not done; throwing makes retryWhen
                    // resubscribe, up to six tries a second apart.
                    if (result.getMovieInfo() == null) throw result.getException();
                    return result; })
                .retryWhen(errors -> errors.zipWith(Observable.range(1, 6), (error, attempt) ->
                        attempt < 6 ? Observable.timer(1, TimeUnit.SECONDS) : Observable.<Long>error(error))
                        .flatMap(retry -> retry))
                .subscribe((result) -> {
                    // A cancel during polling drops the success, but a polling error is still
                    // reported.
                    if (isCanceled) return;
                    MovieInfo movieInfo = result.getMovieInfo();
                    Set<String> keys = movieInfo.getThumbnailUrlMap().keySet();
                    // Keys are compared as strings; for example, keys `480`, `160` and `240`
                    // select `160`, and `1000` sorts before `160`.
                    String smallestkey = "";
                    for (String key : keys) {
                        if ("".equals(smallestkey)) smallestkey = key;
                        if (key.compareTo(smallestkey) < 0) smallestkey = key;
                    }
                    onSuccessFileUpload(movieInfo.getThumbnailUrlMap().get(smallestkey));
                }, (exception) -> onErrorUpload(UploadErrorCodes.UPLOAD_FAIL_UPLOADED_META_INFO_NOT_FOUND, file.getPath()));
    }

    private void onSuccessFileUpload(String thumbnailUrl) {
        // The name and size come from the local file, not from the server's movie info.
        VideoUploadResult videoUploadResult = new VideoUploadResult(uploadInfo.createUploadTargetUri(), thumbnailUrl, file.getName(), file.length());
        listener.onSuccess(videoUploadResult);
    }

    private void onErrorUpload(UploadErrorCodes errorCode, String path) {
        // Logs first, then tells the listener, which is the reverse of `Uploader`'s order.
        sendImageUploadErrorLog(errorCode.getCode(), path);
        listener.onError(errorCode.getCode());
    }

    private void sendImageUploadErrorLog(int errorCode, String path) {
        AppStateSender.INSTANCE.sendVideoUploadError("Comment=" + errorCode + "|path=" + path + "|size=" + FileUtils.getFileSize(path));
    }

    private RequestBody createFileTypeRequestBody() {
        // The type field is the detected mime type, not the fixed `image` or `file` that
        // `Uploader` sends.
        return createRequestBody(FileUtils.getFileMimetype(file.getPath()));
    }

    private RequestBody createRequestBody(String mimetype) {
        return RequestBody.create(MultipartBody.FORM, mimetype);
    }


    private boolean checkPathValidation(String path) {
        if (path == null) return true;
        if (CafeStringUtil.isUrlPattern(path)) return true;
        if (!FileUtils.isExists(path)) return true;
        return false;
    }

    private void onInvalidFile(String path) {
        if (path == null) {
            onErrorUpload(UploadErrorCodes.UPLOAD_FAIL_UPLOAD_ITEM_IS_NULL, "NULL");
        } else if (CafeStringUtil.isUrlPattern(path)) {
            onErrorUpload(UploadErrorCodes.UPLOAD_FAIL_UPLOAD_ITEM_IS_URL_PATTERN, path);
        } else if (!FileUtils.isExists(path)) {
            onErrorUpload(UploadErrorCodes.UPLOAD_FAIL_UPLOAD_ITEM_IS_NOT_EXIST, path);
        }
    }

    private MultipartBody.Part createMultipartBody(File file) {
        RequestBody fileBody = RequestBody.create(MediaType.parse(FileUtils.getFileMimetype(file.getPath())), file);
        // The server field name is `Filedata`, whereas `Uploader` posts the part as `file`.
        return MultipartBody.Part.createFormData("Filedata", file.getName(),
                new ProgressRequestBody(fileBody, new ProgressRequestBody.Listener() {
                    @Override
                    public void onRequestProgress(long bytesWritten, long contentLength) {
                        // Every callback is forwarded, including repeats of the same percent. A
                        // `contentLength` of 0 yields NaN or infinity, cast to 0 or
                        // `Integer.MAX_VALUE`.
                        int percentage = (int)((float)bytesWritten * 100 / contentLength);
                        listener.onProgressUpdate(percentage);
                    }
                }));
    }


    /**
     * Public, and must be called before `uploadVideo`, which reads `uploadInfo`.
     */
    public void initUploadInfo(MovieUploadUrl urlInfo) {
        uploadInfo = urlInfo;
    }


    /**
     * Inner, non-static class, so each result keeps a reference to its uploader. Callers must cast
     * from `UploadResult` to reach `getThumbnail`.
     */
    public class VideoUploadResult implements UploadResult {
        String url;
        String thumbnail;
        String filename;
        long fileSize;

        public VideoUploadResult(String url, String thumbnail, String filename, long fileSize) {
            this.url = url;
            this.thumbnail = thumbnail;
            this.filename = filename;
            this.fileSize = fileSize;
        }

        @Override
        public String url() {
            return url;
        }

        @Override
        public String fileName() {
            return filename;
        }

        @Override
        public long fileSize() {
            return fileSize;
        }

        public String getThumbnail() {
            return thumbnail;
        }
    }
}
