package net.daum.android.cafe.v5.domain.usecase.upload

import kotlinx.coroutines.flow.Flow
import net.daum.android.cafe.v5.domain.model.CafeAsyncState
import net.daum.android.cafe.v5.domain.model.OcafeUploadUrlTypeModel
import net.daum.android.cafe.v5.domain.model.Tenth2UploadResultModel
import net.daum.android.cafe.v5.domain.model.UploadInfoModel
import net.daum.android.cafe.v5.domain.usecase.upload.tenth.OtableTenthUploadUseCase

/**
 * Uploads a user's open-cafe profile image: the file goes to the upload url for user profiles.
 */
class UploadUserProfileImageUseCase(
    private val otableTenthUploadUseCase: OtableTenthUploadUseCase,
) {
    operator fun invoke(uploadFile: UploadInfoModel): Flow<CafeAsyncState<Tenth2UploadResultModel>> =
        otableTenthUploadUseCase(uploadFile, OcafeUploadUrlTypeModel.UserProfile)
}
