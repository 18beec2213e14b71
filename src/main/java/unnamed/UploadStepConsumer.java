/*
 * Rx consumer whose behaviour is chosen by kind, so one class serves as several callbacks in a
 * FileUploader's upload flow. Kind 0 receives the upload URL info and starts the multipart upload,
 * subscribing kinds 2 and 3 as its success and error consumers. Kind 2 hands the result to the
 * owner unless the upload was cancelled. Kind 1 and every other kind report UPLOAD_FAIL with the
 * file path.
 */
package unnamed;

import io.reactivex.functions.Consumer;

import net.daum.android.cafe.model.UploadUrlInfo;
import net.daum.android.cafe.uploader.UploadContentType;
import net.daum.android.cafe.uploader.UploadErrorCodes;
import net.daum.android.cafe.uploader.model.Tenth2UploadResult;

public final class UploadStepConsumer implements Consumer {
    public final int kind;
    public final FileUploader owner;

    public UploadStepConsumer(FileUploader fileUploader, int kind) {
        this.kind = kind;
        this.owner = fileUploader;
    }

    @Override
    public final void accept(Object obj) {
        switch (kind) {
            case 0:
                String url = ((UploadUrlInfo) obj).getUrl();
                int[] switchMap = UploadContentTypeSwitchMap.$SwitchMap$net$daum$android$cafe$uploader$UploadContentType;
                UploadContentType contentType = owner.contentType;
                // The switch map translates the enum ordinal; only content types mapped to 4 send
                // "file" as the type field, and all others send "image".
                String key = switchMap[contentType.ordinal()] != 4 ? "image": "file";
                okhttp3.RequestBody typeBody = okhttp3.RequestBody.create(okhttp3.MultipartBody.FORM, key);
                // Only CAFE_IMAGE uploads carry the extra "true" form part; for other types this
                // part is null.
                okhttp3.RequestBody flagBody = contentType == UploadContentType.CAFE_IMAGE ? okhttp3.RequestBody.create(okhttp3.MultipartBody.FORM, "true") : null;
                okhttp3.MultipartBody.Part filePart = MultipartBodies.createMultipartBodyWithMainThreadHandler(owner.file, progress -> {
                    // Progress reaches the listener on the main thread, in percent.
                    owner.listener.onProgressUpdate(progress);
                    return kotlin.Unit.INSTANCE;
                });
                // The request runs on the io scheduler, and its result or error is delivered on
                // the main thread.
                owner.uploadApi.upload(url, typeBody, flagBody, filePart)
                        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                        .subscribe(new UploadStepConsumer(owner, 2), new UploadStepConsumer(owner, 3));
                return;
            case 1:
                owner.reportError(UploadErrorCodes.UPLOAD_FAIL, owner.file.getPath());
                return;
            case 2:
                if (!owner.cancelled) {
                    owner.handleResult((Tenth2UploadResult) obj);
                }
                return;
            default:
                owner.reportError(UploadErrorCodes.UPLOAD_FAIL, owner.file.getPath());
                return;
        }
    }
}
