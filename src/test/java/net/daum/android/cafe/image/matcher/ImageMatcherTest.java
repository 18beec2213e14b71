/*
 * Covers two matchers of image URLs. UfCdnMobileThumbImageMatcher reads a mobile thumb URL whose
 * query names the cfile folder and rebuilds the original cfile URL from it. For any other size, it
 * returns a thumb URL that wraps that original. PdsImageMatcher recognises a file by its id across
 * size segments, and returns a URL it cannot match unchanged.
 */
package net.daum.android.cafe.image.matcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ImageMatcherTest {
    private static final String ID = "abcdefghijklmnopqrstuv";

    @Test
    public void mobileThumbUrlBecomesSizedThumbOfItsOriginal() {
        UfCdnMobileThumbImageMatcher matcher =
                new UfCdnMobileThumbImageMatcher("http://m1.daumcdn.net/thumb/R300x0/" + ID + "?cfile12");
        String original = "http://m1.daumcdn.net/cfile12/image/" + ID;
        // The size "original" returns the rebuilt URL itself instead of wrapping it in a thumb
        // URL.
        assertEquals(original, matcher.converterImageSize("original"));
        assertEquals("http://img1.daumcdn.net/thumb/C100x100/?fname=" + Uri.encode(original),
                matcher.converterImageSize("C100x100"));
        // A thumb URL does not count as an original image.
        assertFalse(matcher.isOriginalImage());
    }

    @Test
    public void pdsUrlMatchesOtherSizesOfTheSameFile() {
        PdsImageMatcher matcher = new PdsImageMatcher("http://uf1.hosts.daum.net/image/" + ID);
        assertTrue(matcher.isOriginalImage());
        // The same id under a C120x120 segment counts as the same file.
        assertTrue(matcher.hasImageUrl("http://uf1.hosts.daum.net/C120x120/" + ID));
        // Another id on the same host and path does not match.
        assertFalse(matcher.hasImageUrl("http://uf1.hosts.daum.net/image/zzzzzzzzzzzzzzzzzzzzzz"));
        PdsImageMatcher other = new PdsImageMatcher("http://example.com/x.png");
        // A URL outside the pattern is returned unchanged rather than given a size.
        assertEquals("http://example.com/x.png", other.converterImageSize("C100x100"));
    }
}
