package unnamed;

import net.daum.android.cafe.R;
import net.daum.android.cafe.uploader.UploadListener;
import net.daum.android.cafe.uploader.UploadResult;

/**
 * Ends the upload that CommentActionListener started for a submit: on success the queued submit
 * goes out with the uploaded address and the view's current text and secret choice; on failure
 * the progress stops and a toast tells of it.
 */
public final class CommentUploadListener implements UploadListener {
    public final CommentWriteController controller;

    public CommentUploadListener(CommentWriteController controller) {
        this.controller = controller;
    }

    @Override
    public void onProgressUpdate(int percent) {
    }

    @Override
    public void onSuccess(UploadResult result) {
        // A submit dropped by destroy() in the meantime is not sent.
        if (!controller.pendingSubmit || controller.presenter == null) {
            return;
        }
        controller.pendingSubmit = false;
        controller.view.removeTempFiles(result.url());
        controller.presenter.submit(controller.view.contentEdit.getText().toString(), result.url(),
                controller.view.secretImage.isSelected());
    }

    @Override
    public void onError(int errorCode) {
        controller.pendingSubmit = false;
        controller.view.setSubmitProgress(false);
        controller.view.showToast(R.string.Common_message_upload_fail);
    }
}
