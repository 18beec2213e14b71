/*
 * Uploads one local file in two requests and reports the outcome to a listener. `uploadFile` first
 * rejects a null path, a URL, or a file that does not exist. Otherwise it asks the server for an
 * upload URL chosen by content type and posts a multipart body with a type field, an optional
 * `auto_orient` field and the file. Progress, success and errors go to the listener, which
 * defaults to a no-op, and every error is also logged. The `file` field holds the path from the
 * latest `uploadFile` call, and the later callbacks read it.
 */
package net.daum.android.cafe.uploader;

import android.content.Context;

import java.io.File;

import net.daum.android.cafe.external.retrofit.RetrofitManager;
import net.daum.android.cafe.external.retrofit.RetrofitServiceFactory;
import net.daum.android.cafe.external.retrofit.Validator;
import net.daum.android.cafe.model.UploadUrlInfo;
import net.daum.android.cafe.uploader.model.ProgressRequestBody;
import net.daum.android.cafe.uploader.model.Tenth2UploadResult;
import net.daum.android.cafe.util.AppStateSender;
import net.daum.android.cafe.util.CafeStringUtil;
import net.daum.android.cafe.util.FileUtils;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import rx.Single;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class Uploader implements UploaderInterface {
    protected final Context context;
    private final RetrofitManager retrofitManager;
    /**
     * Starts as `DummyUploadListener`, so callbacks are safe to call before `setUploadListener`.
     */
    private UploadListener listener;
    private final UploadContentType type;
    private final String grpCode;
    private File file;
    /**
     * Set by `cancel` and never cleared, so it applies to this instance for good. It only
     * suppresses the success callback.
     */
    private boolean isCanceled = false;

    /**
     * Package-private; subclasses fix the content type and group code.
     */
    Uploader(Context context, UploadContentType type, String grpCode) {
        this.context = context;
        retrofitManager = new RetrofitManager();
        listener = new DummyUploadListener();
        this.type = type;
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
        // `checkPathValidation` returns true when the path is unusable, so the true branch reports
        // the error and the upload never starts.
        if (checkPathValidation(path)) {
            onInvalidFile(path);
        } else {
            init(path);
            requestUploadUrl();
        }
    }

    private void requestUploadUrl() {
        // `observeOn` comes before `map`, so `validate` runs on the main thread. Both a failed
        // request and a failed validation end in `UPLOAD_FAIL` with the file path.
        getUploadUrlApi().observeOn(AndroidSchedulers.mainThread()).map(Validator::validate).subscribe(urlInfo -> onSuccessGetUrl(urlInfo.getUrl()), exception -> onErrorUpload(UploadErrorCodes.UPLOAD_FAIL, file.getPath()));
    }

    private void init(String path) {
        file = new File(path.replaceAll("file://", ""));
    }

    private Single<UploadUrlInfo> getUploadUrlApi() {
        FileUploadApi api = RetrofitServiceFactory.getFileUploadApi();
        // `CAFE_IMAGE` and `ATTACH_FILE` both fall to the default, the plain request with the
        // group code.
        switch (type) {
            case APPHOME_BACKGROUND:
                return api.getUploadUrlForApphome();
            case JOIN_PROFILE:
                return api.getUploadUrlForCafeJoin(grpCode);
            default:
                return api.getUploadUrlForCafe(grpCode);
        }
    }


    /**
     * Returns true for an invalid path: null, URL-shaped, or not present on disk.
     */
    private boolean checkPathValidation(String path) {
        if (path == null) return true;
        if (CafeStringUtil.isUrlPattern(path)) return true;
        if (!FileUtils.isExists(path)) return true;
        return false;
    }

    /**
     * Repeats the checks in the same order as `checkPathValidation` to pick the specific error
     * code. A null path is logged as the text `NULL`.
     */
    private void onInvalidFile(String path) {
        if (path == null) {
            onErrorUpload(UploadErrorCodes.UPLOAD_FAIL_UPLOAD_ITEM_IS_NULL, "NULL");
        } else if (CafeStringUtil.isUrlPattern(path)) {
            onErrorUpload(UploadErrorCodes.UPLOAD_FAIL_UPLOAD_ITEM_IS_URL_PATTERN, path);
        } else if (!FileUtils.isExists(path)) {
            onErrorUpload(UploadErrorCodes.UPLOAD_FAIL_UPLOAD_ITEM_IS_NOT_EXIST, path);
        }
    }

    private void onSuccessGetUrl(String uploadUrl) {
        RequestBody fileMimeTypeInfo = createFileTypeRequestBody();
        RequestBody autoOrient = createAutoOrientRequestBody();
        MultipartBody.Part file = createMultipartBody(this.file);
        // The request runs on the io scheduler and its result is delivered on the main thread. The
        // local `file` variable is the multipart part and shadows the field, which is why the
        // error handler uses `this.file`.
        RetrofitServiceFactory.getFileUploadApi().upload(uploadUrl, fileMimeTypeInfo, autoOrient, file)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(result -> {
                    // Cancel only drops the success callback; an error that arrives after cancel
                    // still reaches the listener and the log.
                    if (isCanceled) return;
                    onSuccessFileUpload(result);
                }, exception -> onErrorUpload(UploadErrorCodes.UPLOAD_FAIL, this.file.getPath()));
    }

    private RequestBody createFileTypeRequestBody() {
        return createRequestBody(getContentType());
    }

    private RequestBody createAutoOrientRequestBody() {
        return needAutoOrient() ? createRequestBody("true") : null;
    }

    private MultipartBody.Part createMultipartBody(File file) {

        // The body streams from the file, and wrapping it in `ProgressRequestBody` reports bytes
        // as they are written.
        RequestBody fileBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        return MultipartBody.Part.createFormData("file", file.getName(),
                new ProgressRequestBody(fileBody, new ProgressRequestBody.Listener() {
                    // Starts at -1 so the first 0% is reported. After that only strictly higher
                    // values pass; for example, 0, 0, 1, 1, 2 are forwarded as 0, 1, 2.
                    int lastPercentage = -1;

                    @Override
                    public void onRequestProgress(long bytesWritten, long contentLength) {
                        // Float math keeps `bytesWritten * 100` from overflowing; for example, 512
                        // of 2048 bytes gives 25. A `contentLength` of 0 yields NaN or infinity,
                        // which casts to 0 or `Integer.MAX_VALUE`.
                        int percentage = (int) ((float) bytesWritten * 100 / contentLength);
                        if (lastPercentage < percentage) {
                            lastPercentage = percentage;
                            // Called from the thread writing the request body, which is not
                            // necessarily the main thread.
                            listener.onProgressUpdate(percentage);
                        }
                    }
                }));
    }

    private void onSuccessFileUpload(Tenth2UploadResult tenth2UploadResult) {
        // The anonymous result reads from the server response each time a getter is called.
        listener.onSuccess(new UploadResult() {
            @Override
            public String url() {
                // `replace` is literal; for example, `…/a.jpg?original` becomes `…/a.jpg`.
                return tenth2UploadResult.getUrl().getOriginal().replace("?original", "");
            }

            @Override
            public String fileName() {
                return tenth2UploadResult.getProperty().getFilename();
            }

            @Override
            public long fileSize() {
                return tenth2UploadResult.getFilesize().getService();
            }
        });
    }

    private void onErrorUpload(UploadErrorCodes errorCode, String path) {
        // The listener is told first, and then the error is logged.
        listener.onError(errorCode.getCode());
        sendUploadErrorLog(errorCode.getCode(), path);
    }

    private RequestBody createRequestBody(String mimetype) {
        // Sends the text as a plain form field with the `multipart/form-data` media type.
        return RequestBody.create(MultipartBody.FORM, mimetype);
    }


    /**
     * Protected so subclasses can supply their own log. The size is read from disk at log time.
     */
    protected void sendUploadErrorLog(int errorCode, String path) {
        AppStateSender.sendUploadError("Comment=" + errorCode + "|path=" + path + "|size=" + FileUtils.getFileSize(path));
    }

    private String getContentType() {
        // `default` shares the image branch, so any type except `ATTACH_FILE` is sent as `image`.
        switch (this.type) {
            default:
            case APPHOME_BACKGROUND:
            case JOIN_PROFILE:
            case CAFE_IMAGE:
                return "image";
            case ATTACH_FILE:
                return "file";
        }
    }

    private boolean needAutoOrient() {
        // Only `CAFE_IMAGE` asks the server to auto-orient; every other type gets false, so the
        // field is omitted.
        switch (this.type) {
            default:
            case APPHOME_BACKGROUND:
            case JOIN_PROFILE:
            case ATTACH_FILE:
                return false;
            case CAFE_IMAGE:
                return true;
        }
    }
}
