/*
 * Builds ImageViewerViewModel from a SavedStateHandle filled with the keys the activity passes;
 * lists travel through TransientDataStore, with the handle holding only the value put returned.
 * After init() the tests read the gallery list, the selected index and the finish event.
 */
package net.daum.android.cafe.activity.image

import androidx.lifecycle.SavedStateHandle
import com.google.gson.Gson
import net.daum.android.cafe.model.Addfiles
import net.daum.android.cafe.model.Comment
import net.daum.android.cafe.model.image.ImageItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.TransientDataStore

/** The image viewer's pages: images that cannot be shown are left out and the page asked for stays selected. */
@RunWith(RobolectricTestRunner::class)
class ImageViewerViewModelTest {

    /**
     * A URL the view model drops from the gallery, as the tests below assert.
     */
    private val hidden = "https://1.portal-cdn.example/deco/star.png"

    /**
     * init() must run before the gallery list, index or finish event are read.
     */
    private fun gallery(urls: List<String>, index: Int) = ImageViewerViewModel(
        SavedStateHandle(
            mapOf(
                "IMAGE_ITEM_LIST_KEY" to TransientDataStore.put(ArrayList(urls.map { ImageItem(it) })),
                "CURRENT_INDEX" to index,
            ),
        ),
    ).apply { init() }

    /**
     * A comment with one JPEG attachment at url; readable defaults to true.
     */
    private fun comment(seq: Int, url: String, readable: Boolean = true) = Comment().apply {
        this.seq = seq
        this.readable = readable
        addfiles = Gson().fromJson(
            """{"hasImage":true,"addfile":[{"mimetype":"image/jpeg","downurl":"$url"}]}""",
            Addfiles::class.java,
        )
    }

    @Test
    fun hiddenImagesAreLeftOutAndTheChosenImageStaysSelected() {
        // Index 2 names c.jpg in the list given; once the hidden entry is dropped, c.jpg is at
        // index 1, so the selection follows the image rather than the position.
        val viewModel = gallery(listOf("https://img.example/a.jpg", hidden, "https://img.example/c.jpg"), index = 2)
        assertEquals(listOf("https://img.example/a.jpg", "https://img.example/c.jpg"), viewModel.galleryItemList.map { it.originURL })
        assertEquals(1, viewModel.currentIndex)
        assertEquals("https://img.example/c.jpg", viewModel.currentGalleryItem!!.originURL)
    }

    @Test
    fun nothingToShowClosesTheViewer() {
        // Filtering leaves nothing, so the finish event carries Unit.
        val viewModel = gallery(listOf(hidden), index = 0)
        assertTrue(viewModel.galleryItemList.isEmpty())
        assertEquals(Unit, viewModel.finishEvent.value)
    }

    @Test
    fun commentModeShowsReadableImageCommentsAndSelectsTheChosenComment() {
        val comments = arrayListOf(
            comment(1, "https://img.example/1.jpg"),
            comment(2, "https://img.example/2.jpg", readable = false),
            comment(3, "https://img.example/3.jpg"),
        )
        val viewModel = ImageViewerViewModel(
            SavedStateHandle(
                mapOf(
                    "MODE" to ImageViewerActivity.Mode.COMMENTS,
                    "COMMENT_LIST_KEY" to TransientDataStore.put(comments),
                    "SELECTED_COMMENT" to comments[2],
                ),
            ),
        ).apply { init() }

        // Comment 2 is unreadable and left out; the selected comments[2], seq 3, then sits at
        // index 1.
        assertEquals(listOf(1, 3), viewModel.galleryItemList.map { it.comment!!.seq })
        assertEquals(1, viewModel.currentIndex)
        assertNull(viewModel.finishEvent.value)
    }

    @Test
    fun copyAndDownloadAreOnUnlessTurnedOff() {
        // No init() call: both flags come straight from the handle, and the download button shows
        // although no key names it.
        val viewModel = ImageViewerViewModel(SavedStateHandle(mapOf("IS_COPY_ENABLED" to false)))
        assertEquals(false, viewModel.isCopyEnabled)
        assertEquals(true, viewModel.showDownloadButton)
    }
}
