/*
 * Checks OcafePostThumbnail.from for each OcafePostThumbnailModel kind and for a bare image
 * address. An image uses the representation image alone when it is non-empty, and otherwise all
 * its images in order. Video and open-graph video become a one-item video Media with count 1. Open
 * graph keeps the image, title and link.
 */
package net.daum.android.cafe.v5.presentation.model

import net.daum.android.cafe.v5.domain.model.OcafePostThumbnailModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class OcafePostThumbnailTest {

    @Test
    fun imageThumbnailUsesRepresentationImageAloneElseAllThumbnails() {
        // The count 5 is carried through whichever image list is used.
        assertEquals(
            OcafePostThumbnail.Media(listOf(OcafeImage("https://img/rep")), 5),
            OcafePostThumbnail.from(OcafePostThumbnailModel.Image(listOf("https://img/1", "https://img/2"), 5, "https://img/rep")),
        )
        // An empty representation address falls back to both thumbnails, in their order.
        assertEquals(
            OcafePostThumbnail.Media(listOf(OcafeImage("https://img/1"), OcafeImage("https://img/2")), 5),
            OcafePostThumbnail.from(OcafePostThumbnailModel.Image(listOf("https://img/1", "https://img/2"), 5, "")),
        )
    }

    @Test
    fun videoAndOpenGraphVideoBecomeSingleVideoMedia() {
        // Count 1 and the video flag are set for both video kinds.
        val expected = OcafePostThumbnail.Media(listOf(OcafeImage("https://video/1")), 1, true)

        assertEquals(expected, OcafePostThumbnail.from(OcafePostThumbnailModel.Video("https://video/1")))
        assertEquals(expected, OcafePostThumbnail.from(OcafePostThumbnailModel.OpenGraphVideo("https://video/1")))
    }

    @Test
    fun openGraphKeepsTitleAndLinkAndUnknownStaysUnknown() {
        assertEquals(
            OcafePostThumbnail.OpenGraph(OcafeImage("https://img/og"), "title", "https://link"),
            OcafePostThumbnail.from(OcafePostThumbnailModel.OpenGraph("title", "desc", "https://img/og", "https://link", "src")),
        )
        assertEquals(OcafePostThumbnail.Unknown, OcafePostThumbnail.from(OcafePostThumbnailModel.Unknown))
    }

    @Test
    fun imageUrlOnlyThumbnailNeedsNonEmptyUrl() {
        // Null and empty addresses give no thumbnail. The cast selects the String overload of
        // from.
        assertNull(OcafePostThumbnail.from(null as String?))
        assertNull(OcafePostThumbnail.from(""))
        // The given count 3 is kept and the video flag is false.
        assertEquals(
            OcafePostThumbnail.Media(listOf(OcafeImage("https://img/1")), 3, false),
            OcafePostThumbnail.from("https://img/1", 3),
        )
    }
}
