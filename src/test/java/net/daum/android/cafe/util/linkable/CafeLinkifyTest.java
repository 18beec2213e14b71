/*
 * Checks CafeLinkify.addWebLinks in both modes. Strict mode links only text that has a scheme, and
 * loose mode also links bare www hosts. Old URLSpans are cleared first, and the return value tells
 * whether any link was added.
 */
package net.daum.android.cafe.util.linkable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.URLSpan;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CafeLinkifyTest {

    @Test
    public void strictModeLinksOnlyUrlsWithASchemeAndReplacesOldSpans() {
        SpannableString text = new SpannableString("old www.daum.net new Http://a.com");
        text.setSpan(new URLSpan("http://stale"), 0, 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        assertTrue(CafeLinkify.addWebLinks(text, true));
        URLSpan[] spans = text.getSpans(0, text.length(), URLSpan.class);
        assertEquals(1, spans.length);
        // The new link is a CafeURLSpan, not a plain URLSpan.
        assertTrue(spans[0] instanceof CafeURLSpan);
        assertEquals("http://a.com", spans[0].getURL());
    }

    @Test
    public void looseModeAddsHttpToBareHostsButSkipsMailHosts() {
        SpannableString text = new SpannableString("www.daum.net kim@mail.net");
        assertTrue(CafeLinkify.addWebLinks(text, false));
        URLSpan[] spans = text.getSpans(0, text.length(), URLSpan.class);
        assertEquals(1, spans.length);
        assertEquals("http://www.daum.net", spans[0].getURL());

        SpannableString none = new SpannableString("nothing");
        none.setSpan(new URLSpan("http://stale"), 0, 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // No link gives false, and the stale span is still cleared.
        assertFalse(CafeLinkify.addWebLinks(none, false));
        assertEquals(0, none.getSpans(0, none.length(), URLSpan.class).length);
    }
}
