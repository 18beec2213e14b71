/*
 * Shows a native ad inside an OcafeMainCard by embedding a classic Android view in Compose.
 * AdNativeLayout inflates AdNativeBinding in the AndroidView factory. It then builds an
 * AdFitNativeAdLayout from that binding through createNativeLayout and passes it to the ad's
 * nativeAdBinder. Finally it returns the binding's root view for Compose to host.
 */
package net.daum.android.cafe.v5.presentation.screen.composable.ad

import android.view.LayoutInflater
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.viewinterop.AndroidView
import com.kakao.adfit.ads.na.AdFitNativeAdLayout
import databinding.AdNativeBinding
import net.daum.android.cafe.v5.presentation.model.LatestPostItem
import net.daum.android.cafe.v5.presentation.screen.ocafe.main.composable.OcafeMainCard

/**
 * Both the card and the embedded view fill the width, and their height follows the inflated
 * content.
 */
@Composable
fun AdNativeLayout(
    ad: LatestPostItem.AdItem.Ad,
) {
    OcafeMainCard(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight(),
    ) {
        // The factory runs only when the view is created and no update block is given, so the ad
        // is bound once for each created view.
        AndroidView(
            factory = { context ->
                val inflater = LayoutInflater.from(context)
                val binding = AdNativeBinding.inflate(inflater, null, false)
                ad.nativeAdBinder.bind(createNativeLayout(binding))
                binding.root
            },
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight(),
        )
    }
}

@Preview(showSystemUi = true, backgroundColor = 0xFFf5d7ff)
@Composable
private fun AdPlaceHolderPreview() {
}

/**
 * Each builder call ties a binding view to an ad field; the layout's own images (the default
 * profile icon) show when the ad supplies none.
 */
fun createNativeLayout(binding: AdNativeBinding): AdFitNativeAdLayout {
    // binding.root is the container given to the Builder and is also the view that AdNativeLayout
    // returns to Compose.
    return AdFitNativeAdLayout.Builder(binding.root)
        .setTitleView(binding.tvTitle)
        .setProfileIconView(binding.ivProfile)
        .setProfileNameView(binding.tvProfileName)
        .setMediaView(binding.ivImage)
        .setContainerViewClickable(true)
        .build()
}
