/*
 * Checks the image URL converter. isOriginalImage is true for a URL with -d1 just before its
 * extension, and convertImageSize then gives the URL without that suffix. Otherwise the URL is
 * returned unchanged.
 */
package unnamed

import net.daum.android.cafe.image.ImageSpec
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class DaumImageUrlConverterTest {
    private val spec = ImageSpec.ResizeSpec(100, 100)

    @Test
    fun aResizedDaumImageLeadsToItsOriginal() {
        val converter: ImageUrlConverter = DaumImageUrlConverter("https://fimg.daum-img.net/tenth/img/y/a/b-d1.jpg")
        assertTrue(converter.isOriginalImage())
        // b-d1.jpg becomes b.jpg, and the 100x100 spec leaves no trace in the result.
        assertEquals("https://fimg.daum-img.net/tenth/img/y/a/b.jpg", converter.convertImageSize(spec))
        // A different host and an added query string do not prevent the match.
        assertTrue(converter.hasImageUrl("http://other.host/tenth/y/a/b-d1.jpg?x=1"))
        // A URL without tenth in its path and with another file name gives false.
        assertFalse(converter.hasImageUrl("http://other.host/y/a/c.jpg"))
    }

    @Test
    fun aUrlWithoutTheMarkerOrAnExtensionStaysAsItIs() {
        val plain = DaumImageUrlConverter("https://fimg.daum-img.net/tenth/img/y/a/b.jpg")
        assertFalse(plain.isOriginalImage())
        assertEquals("https://fimg.daum-img.net/tenth/img/y/a/b.jpg", plain.convertImageSize(spec))

        // With no dot there is no extension, so the -d1 in the text is not treated as the marker.
        val noDot = DaumImageUrlConverter("no-d1-extension")
        assertFalse(noDot.isOriginalImage())
        assertEquals("no-d1-extension", noDot.convertImageSize(spec))
        // Outside the tenth/img/ pattern nothing matches.
        assertFalse(noDot.hasImageUrl("no-d1-extension"))
    }
}
