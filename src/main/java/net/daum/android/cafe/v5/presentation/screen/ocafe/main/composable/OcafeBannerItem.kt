/*
 * Renders an OcafeBanner as a tappable card: its background colour fills an OcafeMainCard, and its
 * image is centred inside a full-width clickable box. A click hands the whole banner back to the
 * caller through onBannerClick. A light/dark preview renders it with sample data.
 */
package net.daum.android.cafe.v5.presentation.screen.ocafe.main.composable

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.dp
import net.daum.android.cafe.extension.buttonClickable
import net.daum.android.cafe.extension.copy
import net.daum.android.cafe.v5.presentation.model.OcafeBanner
import net.daum.android.cafe.v5.presentation.screen.composable.common.CafeAsyncImage
import net.daum.android.cafe.v5.presentation.theme.CafeTheme

@Composable
fun OcafeBannerItem(
    modifier: Modifier = Modifier,
    topPadding: Boolean = true,
    banner: OcafeBanner,
    onBannerClick: (OcafeBanner) -> Unit,
) {
    // bgColor is read as a packed ARGB int, which is how the preview builds it with toArgb(). The
    // 5dp outer bottom padding adds to the card's own 10dp bottom inset.
    OcafeMainCard(
        modifier = modifier.padding(bottom = 5.dp),
        cardPadding = PaddingValues(start = 16.dp, top = if (topPadding) 10.dp else 0.dp, end = 16.dp, bottom = 10.dp),
        backgroundColor = Color(banner.bgColor),
    ) {
        // The click lambda is remembered with both onBannerClick and banner as keys. A new lambda
        // is made only when either changes, so the modifier stays stable across recompositions.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .buttonClickable(onClick = remember(onBannerClick, banner) { { onBannerClick(banner) } }),
            contentAlignment = Alignment.Center,
        ) {
            // The height is fixed at 100dp, and ContentScale.Fit keeps the whole image visible at
            // its aspect ratio. With a null placeholder, nothing is drawn while the image loads.
            CafeAsyncImage(
                modifier = Modifier.height(100.dp),
                data = banner.imageUrl,
                placeholder = null,
                contentDescription = banner.name,
                contentScale = ContentScale.Fit,
            )
        }
    }
}

@PreviewLightDark
@Composable
private fun OcafeBannerItemPreview() {
    CafeTheme {
        // topPadding = false previews the flush-top variant.
        OcafeBannerItem(
            topPadding = false,
            banner = OcafeBanner(
                bannerId = 1,
                name = "배너 이름",
                bgColor = Color.Red.toArgb(),
                imageUrl = "",
                url = "",
            ),
            onBannerClick = { },
        )
    }
}
