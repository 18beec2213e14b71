/*
 * Uploads one picked photo as a table comment attachment and turns the outcome into a
 * PickPhotoExtra. uploadImage runs the use case for the fixed tableId and suspends until the flow
 * reaches a finished state. It then maps success to an uploaded extra built from the result model,
 * and anything else to a failed extra.
 */
package net.daum.android.cafe.activity.photo.di

import android.content.Context
import androidx.lifecycle.SavedStateHandle
import kotlinx.coroutines.flow.first
import net.daum.android.cafe.activity.photo.PickPhotoExtra
import net.daum.android.cafe.activity.photo.UploadedPhotoExtra
import net.daum.android.cafe.external.editor.KeditorServiceDomain
import net.daum.android.cafe.v5.domain.model.CafeAsyncState
import net.daum.android.cafe.v5.domain.model.isSuccess
import net.daum.android.cafe.v5.domain.model.OcafeTenth2UploadResultModel
import net.daum.android.cafe.v5.domain.model.OcafeUploadInfoModel
import net.daum.android.cafe.v5.domain.usecase.upload.UploadTableCommentAttachUseCase
import net.daum.android.cafe.v5.presentation.base.CafeStateViewModel

class OcafePickerPhotoUploadViewModel(
    val handle: SavedStateHandle,
    val tableId: Long,
    val uploadTableCommentAttachUseCase: UploadTableCommentAttachUseCase,
) : CafeStateViewModel(), PhotoUploadTarget {

    /**
     * These counts and the resize flag are mutable and start at zero and false; nothing in this
     * class changes them.
     */
    override var remainCount: Int = 0
    override var totalCount: Int = 0
    override var needResize: Boolean = false

    override var cropRatio: Float = -1f

    override val serviceDomain: String = KeditorServiceDomain.TABLE.domain
    override val needUpload: Boolean = true

    override suspend fun uploadImage(context: Context, path: String): PickPhotoExtra {
        val file = OcafeUploadInfoModel.File(path)
        // Wait for the first finished state (success or error) of the upload flow
        val callState = uploadTableCommentAttachUseCase(tableId, file).first {
            it is CafeAsyncState.Success || it is CafeAsyncState.Error
        }
        return if (callState.isSuccess) {
            val successState = callState as CafeAsyncState.Success
            // The cast throws ClassCastException if the success payload is of another type.
            val resultModel = successState.data as OcafeTenth2UploadResultModel
            UploadedPhotoExtra.create(resultModel)
        } else {
            UploadedPhotoExtra.uploadFailed()
        }
    }
}
