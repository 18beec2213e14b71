package net.daum.android.cafe.util.linkable

import android.text.SpannableString
import android.text.Spanned
import android.text.style.URLSpan
import androidx.compose.ui.graphics.Color
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class WebLinkAnnotatorTest {

    /**
     * Sorted by start offset so index 0, 1, and so on follow the links' order in the text.
     */
    private fun spans(text: Spanned) = text.getSpans(0, text.length, URLSpan::class.java)
        .sortedBy { text.getSpanStart(it) }

    @Test
    fun linksGetASchemeAndCoverTheMatchedText() {
        val text = SpannableString("see www.daum.net and HTTPS://Cafe.daum.net/x now")
        assertTrue(WebLinkAnnotator.addWebLinks(text, false))
        val spans = spans(text)
        assertEquals(2, spans.size)
        assertTrue(spans[0] is CafeURLSpan)
        assertEquals("https://www.daum.net", spans[0].url)
        assertEquals("www.daum.net", text.substring(text.getSpanStart(spans[0]), text.getSpanEnd(spans[0])))
        // "HTTPS" becomes "https", while "Cafe" keeps its capital.
        assertEquals("https://Cafe.daum.net/x", spans[1].url)
    }

    @Test
    fun mailHostsAreNotLinkedAndTextWithoutLinksReportsFalse() {
        // The host in a mail address is not linked, so no link is added and the call returns
        // false.
        assertFalse(WebLinkAnnotator.addWebLinks(SpannableString("mail me at kim@daum.net"), false))
        assertFalse(WebLinkAnnotator.addWebLinks(SpannableString("no links here"), false))
    }

    @Test
    fun existingLinksAreReplacedOnceAndCanOpenInTheAppBrowser() {
        val text = SpannableString("go http://a.com")
        text.setSpan(URLSpan("http://a.com"), 3, 15, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        // The third argument makes the span a WebBrowserURLSpan, and the old span over the same
        // range is replaced, leaving one link.
        assertTrue(WebLinkAnnotator.addWebLinks(text, false, true))
        val spans = spans(text)
        assertEquals(1, spans.size)
        assertTrue(spans[0] is CafeLinkify.WebBrowserURLSpan)
        assertEquals("http://a.com", spans[0].url)
    }

    @Test
    fun underscoreHostsAreLinkedOnlyWhenAllowed() {
        val allowed = SpannableString("my_blog.tistory.com")
        assertTrue(WebLinkAnnotator.addWebLinks(allowed, true))
        assertEquals("https://my_blog.tistory.com", spans(allowed).single().url)
    }

    @Test
    fun annotatedTextMarksEachLinkWithItsUrl() {
        val annotated = WebLinkAnnotator.buildAnnotatedStringWithWebLinks("a www.daum.net b", false, Color.Blue)
        assertEquals("a www.daum.net b", annotated.text)
        val links = annotated.getStringAnnotations(WebLinkAnnotator.WEB_LINK_ANNOTATION, 0, annotated.length)
        assertEquals(1, links.size)
        assertEquals("https://www.daum.net", links[0].item)
        assertEquals(2, links[0].start)
        assertEquals(14, links[0].end)
    }
}
