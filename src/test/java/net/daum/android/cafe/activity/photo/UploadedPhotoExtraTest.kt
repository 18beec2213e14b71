/*
 * Checks UploadedPhotoExtra from three sources: a parcel round trip, the two create factories, and
 * uploadFailed. Each case is compared through the five values that fields() lists, so the
 * assertions rely on no equals method of the extra.
 */
package net.daum.android.cafe.activity.photo

import android.os.Parcel
import net.daum.android.cafe.v5.domain.model.FilesizeModel
import net.daum.android.cafe.v5.domain.model.HttpsModel
import net.daum.android.cafe.v5.domain.model.PropertyModel
import net.daum.android.cafe.v5.domain.model.Tenth2UploadResultModel
import net.daum.android.cafe.v5.domain.model.UrlModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.UploadFileMetadata

@RunWith(RobolectricTestRunner::class)
class UploadedPhotoExtraTest {
    /**
     * The order is url, fileName, fileSize, mimeType, isUploadFailed, as every expected list below
     * uses.
     */
    private fun UploadedPhotoExtra.fields() = listOf(url, fileName, fileSize, mimeType, isUploadFailed)

    @Test
    fun anExtraComesBackWholeFromAParcel() {
        val extra = UploadedPhotoExtra("https://img/1.png", "1.png", 1234L, "image/png", isUploadFailed = true)
        val parcel = Parcel.obtain()
        try {
            parcel.writeParcelable(extra, 0)
            parcel.setDataPosition(0)
            // writeParcelable stores the concrete class, so reading as PickPhotoExtra with a class
            // loader that can find it yields an UploadedPhotoExtra again.
            val read = parcel.readParcelable<PickPhotoExtra>(javaClass.classLoader) as UploadedPhotoExtra
            assertEquals(extra.fields(), read.fields())
        } finally {
            parcel.recycle()
        }
    }

    @Test
    fun anUploadResultBecomesAnExtraNotMarkedFailed() {
        val metadata = object : UploadFileMetadata {
            override fun fileName() = "a.jpg"
            override fun fileSize() = 10L
            override fun mimeType() = "image/jpeg"
            override fun url() = "https://img/a.jpg"
        }
        assertEquals(
            listOf("https://img/a.jpg", "a.jpg", 10L, "image/jpeg", false),
            UploadedPhotoExtra.create(metadata).fields(),
        )

        // The expected url is the HttpsModel one, not the http one in UrlModel. The name and MIME
        // type come from PropertyModel, and the size is 20.
        val model = Tenth2UploadResultModel(
            FilesizeModel(20, 20),
            UrlModel("p", "http://img/b.jpg", "o", "d", "pr", "i"),
            HttpsModel("p", "https://img/b.jpg", "o", "d", "pr", "i"),
            PropertyModel(1, "b.jpg", "image/jpeg", "o", 0, 20, 0),
        )
        assertEquals(
            listOf("https://img/b.jpg", "b.jpg", 20L, "image/jpeg", false),
            UploadedPhotoExtra.create(model).fields(),
        )
    }

    @Test
    fun aFailedUploadIsAnEmptyExtraMarkedFailed() {
        // A failed upload carries empty strings, size 0 and the failed flag set.
        assertEquals(listOf("", "", 0L, "", true), UploadedPhotoExtra.uploadFailed().fields())
    }
}
