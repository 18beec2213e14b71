package repositories

import kotlinx.coroutines.flow.Flow
import net.daum.android.cafe.v5.domain.model.OcafeUploadUrlInfoModel
import unnamed.ImageUploadRepository

/**
 * The open cafe's uploads: the upload urls the server hands out for a table's attachments, a
 * table's profile image and the user's profile image, and the upload to such a url
 * ([ImageUploadRepository.uploadFile]). OtableTenthUploadUseCase and
 * GetOtableTenthUploadFlowUseCase use it.
 */
interface UploadRepository : ImageUploadRepository {
    fun getUploadUrlForTableAttach(tableId: Long): Flow<OcafeUploadUrlInfoModel>

    fun getUploadUrlForTableProfile(): Flow<OcafeUploadUrlInfoModel>

    fun getUploadUrlForUserProfile(): Flow<OcafeUploadUrlInfoModel>
}
