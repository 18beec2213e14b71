package net.daum.android.cafe.v5.presentation.screen.otable.comment

import java.io.File
import java.net.URLConnection
import net.daum.android.cafe.activity.photo.PickPhotoExtra
import net.daum.android.cafe.model.commentwrite.CommentAttachment
import unnamed.OnPickPhotoListener

/**
 * The photos picked for a table comment: each local file is attached to the writer as an image
 * (uploaded when the comment is submitted). A failed pick leaves the writer as it was.
 */
class PickPhotoResultListener(
    private val delegator: OtableCommentWriterViewDelegator,
) : OnPickPhotoListener {
    override fun onSucceed(results: List<String>, extras: List<out PickPhotoExtra>) {
        val images = results.map { path ->
            val file = File(path)
            CommentAttachment.Image(path, file.name, file.length(), URLConnection.guessContentTypeFromName(file.name) ?: "image/*")
        }
        if (images.isNotEmpty()) {
            delegator.commentWriter.attachImages(images)
        }
    }

    override fun onFailed(errorCode: Int) {
        // The picker reports its own errors; the writer keeps its attachments.
    }
}
