/*
 * Checks how a CDN image address becomes a thumbnail address. The thumbnail host keeps the phase
 * suffix and domain of the source, and the size goes into the path as R<width>x<height>. The whole
 * source address goes, URL-encoded, into the fname query. The original variant and addresses on
 * other hosts come back unchanged. hasImageUrl looks for the image's path in a text.
 */
package unnamed

import android.net.Uri
import net.daum.android.cafe.image.ImageSpec
import net.daum.android.cafe.image.OriginalVariant
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TenthCdnImageUrlTest {
    private val betaKakao = "https://t1-beta.kakaocdn.net/cafeattach/1ZaB/img.jpg"

    @Test
    fun aThumbnailIsAskedFromTheFarmOfTheSamePhaseAndHost() {
        // t1-beta on one domain becomes img1-beta on the same domain, and a 100 by 80 spec becomes
        // R100x80.
        assertEquals(
            "https://img1-beta.kakaocdn.net/thumb/R100x80/?fname=" + Uri.encode(betaKakao),
            TenthCdnImageUrl(betaKakao).convertImageSize(ImageSpec.ResizeSpec(100, 80)),
        )
        val production = "https://t1.daumcdn.net/cafeattach/1ZaB/img.jpg"
        // A source host without the beta suffix gives a thumbnail host without it too.
        assertEquals(
            "https://img1.daumcdn.net/thumb/R100x80/?fname=" + Uri.encode(production),
            TenthCdnImageUrl(production).convertImageSize(ImageSpec.ResizeSpec(100, 80)),
        )
    }

    @Test
    fun theOriginalAndForeignAddressesStayAsTheyAre() {
        assertEquals(betaKakao, TenthCdnImageUrl(betaKakao).convertImageSize(OriginalVariant.INSTANCE))
        val other = "https://example.com/a.jpg"
        assertEquals(other, TenthCdnImageUrl(other).convertImageSize(ImageSpec.ResizeSpec(100, 80)))
    }

    @Test
    fun aTextHoldsTheImageWhenItHoldsItsPath() {
        // Only the path from cafeattach on has to match; the host written in the text differs and
        // still counts.
        assertTrue(TenthCdnImageUrl(betaKakao).hasImageUrl("<img src=\"//x/cafeattach/1ZaB/img.jpg\">"))
        // A different path after cafeattach does not match.
        assertFalse(TenthCdnImageUrl(betaKakao).hasImageUrl("<img src=\"//x/cafeattach/other.jpg\">"))
    }
}
