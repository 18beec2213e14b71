/*
 * Uploads one picked image to the upload target chosen by urlTypeModel and turns the outcome into
 * a PickPhotoExtra for the photo picker. Each call uses exactly one of the three upload use cases,
 * picked from the kind of urlTypeModel given at construction. needUpload is fixed at true, while
 * the counts, resize flag and crop ratio are plain mutable settings.
 */
package net.daum.android.cafe.activity.photo.di

import android.content.Context
import usecase.UploadCommentAttachUseCase
import usecase.UploadTableProfileImageUseCase
import usecase.UploadUserProfileImageUseCase
import kotlinx.coroutines.flow.first
import net.daum.android.cafe.activity.photo.PickPhotoExtra
import net.daum.android.cafe.activity.photo.UploadedPhotoExtra
import net.daum.android.cafe.v5.domain.model.CafeAsyncState
import net.daum.android.cafe.v5.domain.model.OcafeUploadUrlTypeModel
import net.daum.android.cafe.v5.domain.model.UploadInfoModel
import net.daum.android.cafe.v5.domain.model.isSuccess

class OcafePickerPhotoUploader(
    val urlTypeModel: OcafeUploadUrlTypeModel,
    private val uploadTableCommentAttachUseCase: UploadCommentAttachUseCase,
    private val uploadTableProfileImageUseCase: UploadTableProfileImageUseCase,
    private val uploadUserProfileImageUseCase: UploadUserProfileImageUseCase
) : PhotoPickerUploader {

    override var remainCount: Int = 0

    override var totalCount: Int = 0

    override val needUpload: Boolean
        get() = true

    override var needResize: Boolean = false

    override var cropRatio: Float = -1.0f

    override suspend fun uploadImage(context: Context, file: String): PickPhotoExtra {
        val fileModel = UploadInfoModel.File(file)
        // This when is used as a value and has no else branch, so the compiler requires it to
        // cover every subtype of OcafeUploadUrlTypeModel. Only TableAttach carries a tableId,
        // which is passed to the comment-attach use case.
        val uploadFlow = when (urlTypeModel) {
            is OcafeUploadUrlTypeModel.TableAttach -> uploadTableCommentAttachUseCase(urlTypeModel.tableId, fileModel)
            is OcafeUploadUrlTypeModel.TableProfile -> uploadTableProfileImageUseCase(fileModel)
            is OcafeUploadUrlTypeModel.UserProfile -> uploadUserProfileImageUseCase(fileModel)
        }

        // Wait for the first finished state (success or error) of the upload.
        return uploadFlow
            .first { it is CafeAsyncState.Success || it is CafeAsyncState.Error }
            .let {
                // If the flow completes without emitting Success or Error, first throws
                // NoSuchElementException before this point is reached. Otherwise a Success yields
                // its data, and an Error yields uploadFailed instead of an exception.
                when {
                    it.isSuccess() -> UploadedPhotoExtra.create((it as CafeAsyncState.Success).data)
                    else -> UploadedPhotoExtra.uploadFailed()
                }
            }
    }
}
