package unnamed

import kotlinx.coroutines.flow.Flow
import net.daum.android.cafe.model.UploadUrlInfo
import net.daum.android.cafe.v5.domain.model.VideoInfoResultModel
import net.daum.android.cafe.v5.domain.model.VideoUploadUrlInfoResultModel

/**
 * The uploads of a cafe article: where its attachments and videos go, the uploads themselves, and
 * the encoded video's info. CafeUploadRepositoryImpl serves it.
 */
interface CafeUploadRepository : ImageUploadRepository, VideoUploadRepository {
    fun getUploadUrlForCafeAttach(cafeKey: String): Flow<UploadUrlInfo>

    fun getUploadUrlForVideo(cafeId: Int): Flow<VideoUploadUrlInfoResultModel>

    fun getUploadUrlForVideo(file: String, size: Long): Flow<VideoUploadUrlInfoResultModel>

    fun getMovieInfo(key: String): Flow<VideoInfoResultModel>
}
