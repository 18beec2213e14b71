/*
 * Base uploader that checks a local file path, asks the server for an upload URL and reports the
 * outcome to an UploadListener. uploadFile validates the path and chooses the URL request by
 * content type. It then subscribes through RetrofitManager, with UploadStepConsumer 0 for the
 * result and UploadStepConsumer 1 for the error. Results go through handleResult to handleSuccess
 * and then to the listener. Failed checks go through reportError, which notifies the listener and
 * then sends an error log. The listener starts as an EmptyUploadListener, so it is never null
 * before setUploadListener is called.
 */
package unnamed;

import net.daum.android.cafe.util.FileUtils;
import io.reactivex.Observable;
import java.io.File;

import net.daum.android.cafe.external.retrofit.RetrofitManager;
import net.daum.android.cafe.model.UploadUrlInfo;
import net.daum.android.cafe.uploader.UploadContentType;
import net.daum.android.cafe.uploader.UploadErrorCodes;
import net.daum.android.cafe.uploader.UploadListener;
import net.daum.android.cafe.util.AppStateSender;

import net.daum.android.cafe.uploader.model.Tenth2UploadResult;

public abstract class FileUploader implements FileUploader2 {
    public final UploadContentType contentType;
    public File file;
    /**
     * cancel only sets this flag, and nothing in this class reads it.
     */
    public boolean cancelled = false;
    public final RetrofitManager retrofitManager = new RetrofitManager();
    public final FileUploadApi uploadApi = CafeApiProvider.getFileUploadApi();
    public UploadListener listener = new EmptyUploadListener();
    public final String targetId;

    public FileUploader(UploadContentType uploadContentType, String targetId) {
        this.contentType = uploadContentType;
        this.targetId = targetId;
    }

    /**
     * The listener hears the error code before the log is sent.
     */
    public final void reportError(UploadErrorCodes uploadErrorCodes, String filePath) {
        this.listener.onError(uploadErrorCodes.getCode());
        sendErrorLog(uploadErrorCodes.getCode(), filePath);
    }

    /**
     * Not final: subclasses can override this to inspect the response before handing it to
     * handleSuccess.
     */
    public void handleResult(Tenth2UploadResult response) {
        handleSuccess(response);
    }

    public void handleSuccess(Tenth2UploadResult response) {
        this.listener.onSuccess(new UploadFileInfo(this, response));
    }

    @Override
    public void cancel() {
        this.cancelled = true;
    }

    public void sendErrorLog(int errorCode, String filePath) {
        // For example, code 3 with path /a.jpg gives the log text "3|path=/a.jpg|size=" followed
        // by the value FileUtils reports for that path.
        AppStateSender.sendUploadError(new StringBuilder().append(errorCode).append("|path=").append(filePath).append("|size=").append(FileUtils.getFileSize(filePath)).toString());
    }

    @Override
    public void setUploadListener(UploadListener uploadListener) {
        this.listener = uploadListener;
    }

    @Override
    public void uploadFile(String filePath) {
        // The checks run in this order: null, then URL text, then existence. Only the first
        // failing check is reported.
        if (filePath == null || CafeTextUtils.isUrlPattern(filePath) || !FileUtils.isExists(filePath)) {
            if (filePath == null) {
                // "NULL" is used as the path text in the error log because there is no path to
                // report.
                reportError(UploadErrorCodes.UPLOAD_FAIL_UPLOAD_ITEM_IS_NULL, "NULL");
                return;
            } else if (CafeTextUtils.isUrlPattern(filePath)) {
                reportError(UploadErrorCodes.UPLOAD_FAIL_UPLOAD_ITEM_IS_URL_PATTERN, filePath);
                return;
            } else if (!FileUtils.isExists(filePath)) {
                reportError(UploadErrorCodes.UPLOAD_FAIL_UPLOAD_ITEM_IS_NOT_EXIST, filePath);
                return;
            } else {
                return;
            }
        }
        this.file = new File(filePath);
        int ordinal = this.contentType.ordinal();
        // Content type ordinal 3 and the default both pass targetId to their URL requests. Ordinal
        // 4 uses the apphome request, which takes no target.
        Observable<UploadUrlInfo> uploadUrlForApphome = ordinal != 3 ? ordinal != 4 ? this.uploadApi.getUploadUrlForCafe(this.targetId) : this.uploadApi.getUploadUrlForApphome() : this.uploadApi.getUploadUrlForCafeJoin(this.targetId);
        this.retrofitManager.subscribe(uploadUrlForApphome, new UploadStepConsumer(this, 0), new UploadStepConsumer(this, 1));
    }
}
