/*
 * This photo uploader targets table comment attachments. Each picked file path is sent to the
 * upload use case under tableId, and the outcome is wrapped as a PickPhotoExtra. remainCount,
 * totalCount, needResize and cropRatio are mutable, so callers can change them. serviceDomain and
 * needUpload are fixed.
 */
package net.daum.android.cafe.activity.photo.di

import android.content.Context
import androidx.lifecycle.SavedStateHandle
import net.daum.android.cafe.activity.photo.PickPhotoExtra
import net.daum.android.cafe.activity.photo.UploadedPhotoExtra
import net.daum.android.cafe.external.editor.KeditorServiceDomain
import net.daum.android.cafe.v5.domain.model.OcafeUploadInfoModel
import net.daum.android.cafe.v5.domain.usecase.upload.UploadTableCommentAttachUseCase
import net.daum.android.cafe.v5.presentation.base.BaseViewModel

class OcafePickerPhotoUploaderSubViewModel(
    val handle: SavedStateHandle,
    val tableId: Long,
    val uploadTableCommentAttachUseCase: UploadTableCommentAttachUseCase,
) : BaseViewModel(), PhotoUploader {
    override var remainCount: Int = 0
    override var totalCount: Int = 0
    override var needResize: Boolean = false
    override var cropRatio: Float = -1f
    override val serviceDomain: String = KeditorServiceDomain.TABLE.domain
    override val needUpload: Boolean = true

    /**
     * Upload errors do not reach the caller as a thrown exception here. A null result from
     * processAsValue is turned into UploadedPhotoExtra.uploadFailed().
     */
    override suspend fun uploadImage(context: Context, path: String): PickPhotoExtra = resumeWithContext {
        processAsValue {
            uploadTableCommentAttachUseCase(
                tableId,
                OcafeUploadInfoModel.File(path)
            )
        }?.let {
            // The use case's non-null result is converted into the success form of the extra.
            UploadedPhotoExtra.create(it)
        } ?: UploadedPhotoExtra.uploadFailed()
    }
}
