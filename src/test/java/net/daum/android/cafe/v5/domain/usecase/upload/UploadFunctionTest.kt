/*
 * Tests ImageUploadFunction and VideoUploadFunction with hand-written repositories that record
 * what they are given, using 4096-byte temporary files. The image function is checked for the URL,
 * the "image" type body, the multipart part and final progress. The video function is checked for
 * its "video" body, the upload token taken from the URL info's header, and one emission per
 * response.
 */
package net.daum.android.cafe.v5.domain.usecase.upload

import java.io.File
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import net.daum.android.cafe.v5.domain.model.Tenth2UploadResultModel
import net.daum.android.cafe.v5.domain.model.UploadInfoModel
import net.daum.android.cafe.v5.domain.model.VideoUploadUrlInfoResultModel
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody
import okhttp3.ResponseBody.Companion.toResponseBody
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import unnamed.ImageUploadRepository
import unnamed.VideoUploadRepository

class UploadFunctionTest {
    /**
     * The rule is put on the getter because JUnit reads rules through a public member;
     * TemporaryFolder deletes its files after each test.
     */
    @get:Rule
    val folder = TemporaryFolder()

    /**
     * Writes the body into an okio Buffer and reads it back as UTF-8 to compare contents.
     */
    private fun RequestBody.text() = Buffer().also { writeTo(it) }.readUtf8()

    /**
     * 4096 bytes of value 1, so the part body has a known length.
     */
    private fun file(name: String) = folder.newFile(name).apply { writeBytes(ByteArray(4096) { 1 }) }

    @Test
    fun imageUploadSendsTypeAndFilePartToGivenUrlReportingProgress() = runBlocking {
        val image = file("photo.jpg")
        val calls = mutableListOf<List<Any?>>()
        val repository = object : ImageUploadRepository {
            override fun uploadFile(
                url: String,
                method: RequestBody,
                file: RequestBody?,
                filePart: MultipartBody.Part,
            ): Flow<Tenth2UploadResultModel> {
                calls += listOf(url, method, file, filePart)
                return emptyFlow()
            }
        }
        val progress = mutableListOf<Int>()

        ImageUploadFunction(repository, UploadInfoModel.Image(image.path)) { progress += it }("https://upload/u1")

        // Destructuring a List uses its first four elements.
        val (url, method, plainFile, part) = calls.single()
        assertEquals("https://upload/u1", url)
        assertEquals("image", (method as RequestBody).text())
        // No plain file body is sent; the file goes only in the multipart part.
        assertNull(plainFile)
        part as MultipartBody.Part
        assertTrue(part.headers!!["Content-Disposition"]!!.contains("filename=\"photo.jpg\""))
        // Each byte 1 reads back as one UTF-8 character, so 4096 bytes give 4096 characters.
        assertEquals(4096, part.body.text().length)
        // Progress is reported through the lambda and ends at 100.
        assertEquals(100, progress.last())
    }

    @Test
    fun videoUploadPassesUploadTokenAndEmitsUrlInfoForEachResponse() = runBlocking {
        val video = file("clip.mp4")
        val tokens = mutableListOf<String?>()
        val repository = object : VideoUploadRepository {
            override fun uploadVideo(
                url: String,
                secureIntegrityToken: String?,
                file: RequestBody,
                filePart: MultipartBody.Part,
            ): Flow<ResponseBody> {
                assertEquals("https://upload/v1", url)
                assertEquals("video", file.text())
                tokens += secureIntegrityToken
                // Two responses, so two emissions are expected.
                return flowOf("a".toResponseBody(), "b".toResponseBody())
            }
        }
        val function = VideoUploadFunction(repository, UploadInfoModel.Video(video.path)) {}
        // The token travels in the header map under "x-kamp-upload-token".
        val withToken = VideoUploadUrlInfoResultModel("vid", "https://upload/v1", mapOf("x-kamp-upload-token" to "tok"))
        val withoutToken = withToken.copy(header = emptyMap())

        // Each response body yields the same URL info, so two responses give two equal items.
        assertEquals(listOf(withToken, withToken), function(withToken).toList())
        function(withoutToken).toList()
        // With an empty header the token sent is null.
        assertEquals(listOf("tok", null), tokens)
    }
}
