/*
 * Checks selectBestResource's order of preference over a VastResources holder. The order is a
 * non-blank HTML resource, then an iframe, then a static resource with a supported image type, and
 * otherwise null. Each case builds a holder with exactly the resource kinds it needs.
 */
package com.naver.ads.internal.video

import com.naver.ads.video.vast.raw.StaticResource
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import unnamed.ResourceValue
import unnamed.VastResources

class VastResourceUtilsTest {

    /**
     * An anonymous VastResources built from three plain lists, so each case controls which kinds
     * of resource exist.
     */
    private fun resources(html: List<String>, iframe: List<String>, static: List<StaticResource>) = object : VastResources {
        override val htmlResources = html
        override val iFrameResources = iframe
        override val staticResources = static
    }

    @Test
    fun prefersHtmlThenAnIframeThenASupportedImage() {
        // The creative type is given in upper case and is still accepted below. "video/mp4" is the
        // type that is passed over.
        val png = StaticResourceImpl("IMAGE/PNG", "https://img.example/a.png")
        val video = StaticResourceImpl("video/mp4", "https://img.example/a.mp4")

        // The blank first HTML entry is skipped, and the second entry wins over both the iframe
        // and the image.
        assertEquals(
            ResourceValue.HtmlResource("<p>ad</p>"),
            resources(listOf(" ", "<p>ad</p>"), listOf("https://frame.example"), listOf(png)).selectBestResource(),
        )
        // With only an empty HTML string, the iframe is chosen.
        assertEquals(
            ResourceValue.IFrameResource("https://frame.example"),
            resources(listOf(""), listOf("https://frame.example"), listOf(png)).selectBestResource(),
        )
        // The video resource is listed first but is passed over for the png.
        assertEquals(
            ResourceValue.StaticResource("https://img.example/a.png"),
            resources(emptyList(), emptyList(), listOf(video, png)).selectBestResource(),
        )
        // When only an unsupported type is present, no resource is selected.
        assertNull(resources(emptyList(), emptyList(), listOf(video)).selectBestResource())
    }
}
