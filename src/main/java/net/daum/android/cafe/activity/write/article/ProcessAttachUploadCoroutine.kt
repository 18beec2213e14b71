/*
 * Runs the attachment upload step for the article editor: each locally stored editor item goes to
 * the activity's file uploader in order, then a main-thread job hides the progress dialog and
 * reports failures or success.
 */
package net.daum.android.cafe.activity.write.article

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import net.daum.android.cafe.widget.ProgressDialog2

class ProcessAttachUploadCoroutine(
    private val activity: WriteArticleActivity,
    private val progressDialog: ProgressDialog2,
    private val uploadSuccess: () -> Unit,
) {
    // Uploads every local item, then reports the result on the main thread.
    suspend operator fun invoke(scope: CoroutineScope) {
        activity.editorView.localUploadableItems().forEachIndexed { index, item ->
            activity.setProgressIndex(index)
            // After cancellation the remaining items are skipped, but the progress index still
            // advances.
            if (scope.isActive) {
                activity.keFileUploader.upload(item, ProcessAttachUploadCallback(activity))
            }
        }

        scope.launch(Dispatchers.Main) {
            progressDialog.hide()
            // The dialog is hidden even when cancelled; only an active job reports a result.
            if (!isActive) return@launch
            if (activity.editorView.uploadFailedItems().isNotEmpty()) {
                activity.showUploadFail(activity.editorView.uploadFailedItems())
            } else {
                uploadSuccess()
            }
        }
    }
}
