package unnamed;

import net.daum.android.cafe.model.write.AttachableData;
import net.daum.android.cafe.uploader.UploadListener;
import net.daum.android.cafe.uploader.UploadResult;

/**
 * Ends the upload of the memo's current attachment: on success the uploaded address, name and size
 * are kept on the attachment and the next one starts; on failure the progress closes and the error
 * dialog offers a retry. Both run on the manager's main-thread handler.
 */
public final class AttachableUploadListener implements UploadListener {
    public final ArticleUploadManager manager;

    public AttachableUploadListener(ArticleUploadManager manager) {
        this.manager = manager;
    }

    @Override
    public void onProgressUpdate(int percent) {
    }

    @Override
    public void onSuccess(UploadResult result) {
        manager.handler.post(() -> {
            AttachableData data = (AttachableData) manager.attachables.get(manager.currentIndex);
            data.setUploadedUri(result.url());
            data.setUploadedName(result.fileName());
            data.setUploadedSize(result.fileSize());
            manager.currentIndex++;
            manager.uploadNext();
        });
    }

    @Override
    public void onError(int errorCode) {
        manager.handler.post(() -> {
            manager.progressDialog.dismiss();
            new UploadErrorDialogRunnable(manager, errorCode, 1).run();
        });
    }
}
