/*
 * Pins down how ThumbnailUrls rewrites image URLs. A cfile URL has a host, a cfile folder, a size
 * segment and a file id. Its original is made by setting the size segment to "original". A resized
 * or cropped copy is made by wrapping the whole URL, encoded with Uri.encode, as the fname of a
 * thumb URL whose path carries the spec: R for ResizeSpec and C for CropSpec. A thumb URL unwraps
 * to its fname source, or has its spec swapped. A URL matching no pattern comes back unchanged and
 * matches only itself.
 */
package net.daum.android.cafe.image

import android.net.Uri
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ThumbnailUrlsTest {
    /**
     * Twenty-two characters long, the same length as the id used in ImageMatcherTest.
     */
    private val fileId = "ABCDEFGHIJKLMNOPQRSTUV"
    private val cfileUrl = "https://m1.daumcdn.net/cfile123/image/$fileId"

    @Test
    fun daumImageIsResizedThroughTheThumbnailFarmAndRestoredToItsOriginal() {
        assertEquals("https://m1.daumcdn.net/cfile123/original/$fileId", ThumbnailUrls.getOrgImagePath(cfileUrl))
        assertEquals(
            "https://img1.daumcdn.net/thumb/R100x100/?fname=" + Uri.encode(cfileUrl),
            ThumbnailUrls.convertImageSize(cfileUrl, ImageSpec.ResizeSpec(100, 100)),
        )
        // Another size of the same file counts as the same image.
        assertTrue(ThumbnailUrls.hasImageUrl(cfileUrl, "https://m2.daumcdn.net/cfile9/original/$fileId"))
        assertTrue(ThumbnailUrls.isDaumImagePattern(cfileUrl))
    }

    @Test
    fun thumbnailFarmUrlChangesItsSpecOrUnwrapsTheSourceUrl() {
        val source = "https://t1.daumcdn.net/cafeattach/abc.jpg"
        val thumb = "https://img1.daumcdn.net/thumb/R100x100/?fname=" + Uri.encode(source)

        // For a thumb URL, getOrgImagePath returns the decoded fname value.
        assertEquals(source, ThumbnailUrls.getOrgImagePath(thumb))
        assertEquals(
            "https://img1.daumcdn.net/thumb/C50x50/?fname=" + Uri.encode(source),
            ThumbnailUrls.convertImageSize(thumb, ImageSpec.CropSpec(50, 50)),
        )
    }

    @Test
    fun unknownUrlIsNeverResizedAndMatchesOnlyItself() {
        val url = "https://example.com/a.png"

        // A URL that matches no pattern is returned as it is, whatever spec is asked for.
        assertEquals(url, ThumbnailUrls.convertImageSize(url, ImageSpec.ResizeSpec(10, 10)))
        assertFalse(ThumbnailUrls.isDaumImagePattern(url))
        assertTrue(ThumbnailUrls.hasImageUrl(url, url))
        assertFalse(ThumbnailUrls.hasImageUrl(url, "https://example.com/b.png"))
    }

    @Test
    fun profileImageUrlIsCroppedToItsSize() {
        assertEquals(
            "https://img1.daumcdn.net/thumb/C120x120/?fname=" + Uri.encode(cfileUrl),
            ProfileImageType.LARGE.getProfileImageUrl(cfileUrl),
        )
        // A null URL gives null rather than a thumb URL with an empty fname.
        assertEquals(null, ProfileImageType.LARGE.getProfileImageUrl(null))
    }
}
