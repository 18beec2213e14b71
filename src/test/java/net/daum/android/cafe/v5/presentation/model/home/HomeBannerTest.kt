/*
 * Checks HomeBanner.from, which copies the banner's id and links and turns its colour string into
 * an ARGB int.
 */
package net.daum.android.cafe.v5.presentation.model.home

import net.daum.android.cafe.v5.domain.model.home.HomeBannerModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HomeBannerTest {
    private fun model(bgColor: String) = HomeBannerModel(
        bannerId = 7L,
        bgColor = bgColor,
        imageUrl = "https://img.example/banner.png",
        name = "banner",
        url = "https://link.example/",
        visible = true,
    )

    @Test
    fun bannerFromModelKeepsFieldsAndParsesItsColor() {
        val banner = HomeBanner.from(model("#FF0000"))

        assertEquals(7L, banner.bannerId)
        assertEquals("https://img.example/banner.png", banner.imageUrl)
        assertEquals("https://link.example/", banner.url)
        // A six-digit colour gets full alpha: #FF0000 becomes 0xFFFF0000.
        assertEquals(0xFFFF0000.toInt(), banner.bgColor)
    }

    @Test
    fun unreadableColorBecomesTransparent() {
        // Text that fails to parse gives 0 rather than an exception.
        assertEquals(0, HomeBanner.from(model("not a color")).bgColor)
        assertEquals(0, HomeBanner.from(model("")).bgColor)
    }
}
