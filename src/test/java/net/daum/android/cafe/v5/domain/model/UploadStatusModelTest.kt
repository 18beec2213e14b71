/*
 * Builds one successful upload result and checks the src of the file and image success models made
 * from it, and the src of a video model made from its id. The url and https groups hold different
 * addresses, so the assertions show which group and which entry each kind reads.
 */
package net.daum.android.cafe.v5.domain.model

import org.junit.Assert.assertEquals
import org.junit.Test

/** The address an uploaded attachment is written into a table post with, by kind of file. */
class UploadStatusModelTest {
    /**
     * The https group holds an image address and a download address ending in "?download".
     */
    private val uploaded = CafeAsyncState.Success(
        OcafeTenth2UploadResultModel(
            resultCode = 200,
            fileSize = FilesizeModel(10, 10),
            url = UrlModel("p", "http://img", "http://orig", "http://down?download", "", ""),
            https = HttpsModel("p", "https://t1.daumcdn.net/img/a.jpg", "https://orig", "https://t1.daumcdn.net/down/a.pdf?download", "", ""),
            property = PropertyModel(1, "a.pdf", "application/pdf", "", 0, 10, 0),
        ),
    )

    @Test
    fun filesImagesAndVideosEachGetTheirOwnAddress() {
        // The file's address is the https download address with its "?download" query removed.
        assertEquals("https://t1.daumcdn.net/down/a.pdf", UploadStatusModel.Success.File(2, uploaded).src)
        assertEquals("https://t1.daumcdn.net/img/a.jpg", UploadStatusModel.Success.Image(result = uploaded).src)
        // Only the id "v123" appears in the video's src.
        val video = CafeAsyncState.Success(OcafeVideoInfoResultModel("v123", 5, 1, 1, 0, 1L, emptyMap()))
        assertEquals(
            "https://kakaotv.daum.net/embed/player/cliplink/v123@my?service=daum_cafe",
            UploadStatusModel.Success.Video(uploadInfo = video).src,
        )
    }
}
