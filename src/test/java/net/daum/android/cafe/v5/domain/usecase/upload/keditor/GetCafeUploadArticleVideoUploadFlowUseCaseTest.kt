/*
 * Runs GetCafeUploadArticleVideoUploadFlowUseCase over a hand-written CafeUploadRepository. The
 * URL lookup by file name and size returns fixed info and the video upload succeeds. Every
 * getMovieInfo lookup throws a CafeErrorCompatException holding an error with result code "500".
 * Members the flow should not use throw UnsupportedOperationException. The test takes the first
 * status that is not Progress and expects an Error after a single lookup.
 */
package net.daum.android.cafe.v5.domain.usecase.upload.keditor

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeoutOrNull
import net.daum.android.cafe.MainApplication
import net.daum.android.cafe.exception.ExceptionType
import net.daum.android.cafe.exception.NestedCafeException
import net.daum.android.cafe.model.UploadUrlInfo
import net.daum.android.cafe.v5.domain.model.FileUploadStatusModel
import net.daum.android.cafe.v5.domain.model.Tenth2UploadResultModel
import net.daum.android.cafe.v5.domain.model.UploadInfoModel
import net.daum.android.cafe.v5.domain.model.VideoInfoResultModel
import net.daum.android.cafe.v5.domain.model.VideoUploadUrlInfoResultModel
import net.daum.android.cafe.v5.domain.usecase.compat.CafeErrorCompatException
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import unnamed.CafeUploadRepository

/** The article editor's video upload: how polling for the encoded video's info ends. */
@RunWith(RobolectricTestRunner::class)
@Config(application = MainApplication::class) // the API error reads its texts through the app
class GetCafeUploadArticleVideoUploadFlowUseCaseTest {
    @get:Rule
    val folder = TemporaryFolder()

    @Test
    fun aMovieInfoErrorOtherThanStillEncodingEndsTheUploadWithAnError() {
        // Exactly one lookup means the error ended polling instead of being retried.
        var lookups = 0
        val repository = object : CafeUploadRepository {
            override fun getUploadUrlForCafeAttach(cafeKey: String): Flow<UploadUrlInfo> = throw UnsupportedOperationException()
            override fun getUploadUrlForVideo(cafeId: Int): Flow<VideoUploadUrlInfoResultModel> = throw UnsupportedOperationException()
            override fun getUploadUrlForVideo(file: String, size: Long): Flow<VideoUploadUrlInfoResultModel> =
                flowOf(VideoUploadUrlInfoResultModel("vid1", "https://upload/v1", emptyMap()))
            // The flow body runs on every collection, so this counts collections, not calls to
            // getMovieInfo.
            override fun getMovieInfo(key: String): Flow<VideoInfoResultModel> = flow {
                lookups++
                throw CafeErrorCompatException(NestedCafeException("API_RESULT_EXCEPTION", ExceptionType().apply { setResultCode("500") }))
            }
            override fun uploadFile(url: String, method: RequestBody, file: RequestBody?, filePart: MultipartBody.Part): Flow<Tenth2UploadResultModel> =
                throw UnsupportedOperationException()
            override fun uploadVideo(url: String, secureIntegrityToken: String?, file: RequestBody, filePart: MultipartBody.Part): Flow<ResponseBody> =
                flowOf("ok".toResponseBody())
        }
        // An empty temporary file stands in for the video.
        val video = UploadInfoModel.Video(folder.newFile("clip.mp4").path)

        // Polling waits a real second between lookups, so a poll that never ends is cut off after three.
        val end = runBlocking {
            // first stops at the first non-Progress status; on timeout withTimeoutOrNull returns
            // null, which fails the assertion below.
            withTimeoutOrNull(3000) { GetCafeUploadArticleVideoUploadFlowUseCase(repository)("grp", 4096, video).first { it !is FileUploadStatusModel.Progress } }
        }

        assertTrue(end is FileUploadStatusModel.Error)
        assertEquals(1, lookups)
    }
}
