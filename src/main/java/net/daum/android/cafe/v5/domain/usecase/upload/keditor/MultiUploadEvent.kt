/*
 * Events a multi-file editor upload reports to its collector; Progress carries the averaged
 * percentage across all items.
 */
package net.daum.android.cafe.v5.domain.usecase.upload.keditor

import net.daum.android.cafe.v5.domain.model.FileUploadStatusModel

sealed class MultiUploadEvent {
    /**
     * uploadedCount counts finished items, and progress is the integer mean of every item's
     * percentage.
     */
    data class Progress(val uploadedCount: Int, val totalCount: Int, val progress: Int) : MultiUploadEvent()
    data class SingleItemUploaded(val status: FileUploadStatusModel.Success, val originalFileName: String) : MultiUploadEvent()
    data class Error(val messageId: Int) : MultiUploadEvent()
    // Every item has been uploaded.
    data object Completed : MultiUploadEvent()
}
