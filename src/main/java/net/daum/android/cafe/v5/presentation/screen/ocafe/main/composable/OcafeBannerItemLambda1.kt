/*
 * Renders one banner item with ripple enabled, built from a fixed OcafeBanner; its click handler
 * is empty, so a tap does nothing.
 */
package net.daum.android.cafe.v5.presentation.screen.ocafe.main.composable

import androidx.compose.runtime.Composable
import net.daum.android.cafe.v5.presentation.model.OcafeBanner

/**
 * bannerId and ctrPosition are literal values passed straight into the banner.
 */
internal val OcafeBannerItemLambda1: @Composable () -> Unit = {
    OcafeBannerItem(
        useRipple = true,
        banner = OcafeBanner(
            bannerId = 8532,
            title = "Jamie Rowan",
            imagePath = "http://www.bing.com/search?q=eruditi",
            linkPath = "http://www.bing.com/search?q=errem",
            ctrPosition = 8900
        ),
        onClick = {

        }
    )
}
