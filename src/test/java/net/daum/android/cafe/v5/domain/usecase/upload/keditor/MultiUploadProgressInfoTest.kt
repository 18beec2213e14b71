/*
 * Checks how MultiUploadProgressInfo turns each file's progress and completion reports into
 * MultiUploadEvent values sent to a FlowCollector. Each test starts with two files, an image and a
 * PDF, feeds status reports in order and compares the whole collected event list. A Progress event
 * holds the number of finished files, the total and the average percent. A completion also points
 * the matching Uploadable at its uploaded address, and the completion of the last file adds
 * Completed.
 */
package net.daum.android.cafe.v5.domain.usecase.upload.keditor

import com.kakao.keditor.plugin.attrs.item.Location
import com.kakao.keditor.plugin.attrs.item.Uploadable
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.runBlocking
import net.daum.android.cafe.v5.domain.model.FileUploadStatusModel
import net.daum.android.cafe.v5.domain.model.FilesizeModel
import net.daum.android.cafe.v5.domain.model.HttpsModel
import net.daum.android.cafe.v5.domain.model.PropertyModel
import net.daum.android.cafe.v5.domain.model.Tenth2UploadResultModel
import net.daum.android.cafe.v5.domain.model.UploadInfoModel
import net.daum.android.cafe.v5.domain.model.UrlModel
import org.junit.Assert.assertEquals
import org.junit.Test

/** How the editor's multi-file upload (KeFilesUploadUseCase) adds up each file's reports. */
class MultiUploadProgressInfoTest {
    /**
     * Minimal Uploadable that keeps the address given to uploadSucceed, so a test can check where
     * the item was pointed; it starts as LOCAL.
     */
    private class Item(override val path: String?) : Uploadable {
        override var location: Location = Location.LOCAL
        var uploadedTo: String? = null
        override fun uploadSucceed(src: String) {
            uploadedTo = src
        }
    }

    /**
     * Builds a server result with the given download address and, in its property model, the given
     * server file name; every other field is a fixed filler value.
     */
    private fun result(download: String, filename: String): Tenth2UploadResultModel {
        val url = UrlModel("p", "i", "o", download, "pr", "in")
        return Tenth2UploadResultModel(
            FilesizeModel(1, 1),
            url,
            HttpsModel("p", "i", "o", download, "pr", "in"),
            PropertyModel(1, filename, "image/jpeg", "o", 0, 1, 0),
        )
    }

    /**
     * The paths match the UploadInfoModel entries at indices 0 and 1. Status reports name a file
     * by that index, and the test expects index 0 to update items[0].
     */
    private val items = listOf(Item("/sdcard/a.jpg"), Item("/sdcard/docs/b.pdf"))
    /**
     * Events in the order they were emitted, so each assertion checks both content and order.
     */
    private val events = mutableListOf<MultiUploadEvent>()
    private val info = MultiUploadProgressInfo(
        items,
        listOf(UploadInfoModel.Image("/sdcard/a.jpg", 0), UploadInfoModel.File("/sdcard/docs/b.pdf", 1)),
        FlowCollector { events += it },
    )

    @Test
    fun progressIsTheAverageOfEachFilesPercentage() = runBlocking {
        // Worked example: 50% for file 0 and 0% for file 1 average to 25. Then 50 and 25 give
        // 37.5, which is reported as 37, so the fraction is dropped.
        info.updateProgress(FileUploadStatusModel.Progress(0, 50))
        info.updateProgress(FileUploadStatusModel.Progress(1, 25))

        assertEquals(
            listOf(MultiUploadEvent.Progress(0, 2, 25), MultiUploadEvent.Progress(0, 2, 37)),
            events,
        )
    }

    @Test
    fun eachFinishedFileIsReportedAndTheLastOneCompletesTheUpload() = runBlocking {
        val image = FileUploadStatusModel.Success.Image(0, result("https://t1/a.jpg?download", "server-a.jpg"))
        // 10% and 0% average to 5. The completion then counts file 0 as 100%, so (100 + 0) / 2 =
        // 50 with one file finished.
        info.updateProgress(FileUploadStatusModel.Progress(0, 10))
        info.updateComplete(image)

        // The item points at the download address without "?download", and counts as 100%.
        assertEquals("https://t1/a.jpg", items[0].uploadedTo)
        assertEquals(
            listOf(
                MultiUploadEvent.Progress(0, 2, 5),
                MultiUploadEvent.Progress(1, 2, 50),
                MultiUploadEvent.SingleItemUploaded(image, "server-a.jpg"),
            ),
            events,
        )

        // Cleared so the next assertion sees only the events from the second completion.
        events.clear()
        // A result without a server file name takes the local file's name.
        val file = FileUploadStatusModel.Success.File(1, result("https://t1/b?download", ""))
        // The fallback name is the last segment of "/sdcard/docs/b.pdf". Finishing the second of
        // two files gives Progress(2, 2, 100), then the item's event, then Completed.
        info.updateComplete(file)
        assertEquals(
            listOf(
                MultiUploadEvent.Progress(2, 2, 100),
                MultiUploadEvent.SingleItemUploaded(file, "b.pdf"),
                MultiUploadEvent.Completed,
            ),
            events,
        )
    }
}
