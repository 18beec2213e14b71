package net.daum.android.cafe.v5.presentation.screen.otable.write

/** The write screen's progress dialog: attachments uploading, then the post being sent. */
sealed interface PostUploadProgressDialogState

/** No upload or post is running: the dialog is closed. */
data object UploadProgressIdle : PostUploadProgressDialogState

sealed interface UploadProgress : PostUploadProgressDialogState {
    /** Attachments uploading: uploadedCount of totalCount done, percentage of the whole. */
    data class Uploading(val totalCount: Int, val uploadedCount: Int, val percentage: Int) : UploadProgress

    /** The post being sent: percentage from 0 to 1. */
    data class ShotProgress(val percentage: Float) : UploadProgress
}

/** The post was sent: the dialog closes. */
data object Finished : PostUploadProgressDialogState
