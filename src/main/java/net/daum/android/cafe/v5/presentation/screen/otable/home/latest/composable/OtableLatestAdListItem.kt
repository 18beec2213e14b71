/*
 * Renders one advertisement row of a latest-posts list. It shows either a real native ad or a grey
 * skeleton placeholder, chosen by the item's subtype. For a real ad, an XML view-binding layout is
 * wrapped in AndroidView. Its title, profile name and image views are then registered as the slots
 * of an AdFit native ad layout, which the item's own binder fills.
 */
package net.daum.android.cafe.v5.presentation.screen.otable.home.latest.composable

import android.view.LayoutInflater
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.kakao.adfit.ads.na.AdFitNativeAdLayout
import databinding.OtableLatestAdListItemBinding
import net.daum.android.cafe.R
import net.daum.android.cafe.v5.presentation.model.LatestPostItem
import net.daum.android.cafe.v5.presentation.theme.CafeTheme

@Composable
fun OtableLatestAdListItem(
    modifier: Modifier = Modifier,
    item: LatestPostItem.AdItem,
) {
    Column(
        verticalArrangement = Arrangement.Top,
        modifier = modifier,
    ) {
        // Any AdItem subtype other than Ad or Placeholder leaves this Column empty.
        if (item is LatestPostItem.AdItem.Ad) {
            renderAdItem(item)
        } else if (item is LatestPostItem.AdItem.Placeholder) {
            renderAdPlaceholderItem()
        }
    }
}

@Composable
fun renderAdItem(ad: LatestPostItem.AdItem.Ad) {
    // The factory runs only when the view is first created, and the ad is bound only there; there
    // is no update lambda, so later recompositions reuse the already bound view.
    AndroidView(
        factory = { context ->
            val binding = OtableLatestAdListItemBinding.inflate(LayoutInflater.from(context))
            ad.nativeAdBinder.bind(createNativeLayout(binding))
            binding.root
        },
        modifier = Modifier.fillMaxWidth(),
    )
}

/**
 * Maps the binding's views to the native ad's title, profile-name and media slots, and enables
 * clicks on the container view (the binding root).
 */
private fun createNativeLayout(binding: OtableLatestAdListItemBinding): AdFitNativeAdLayout =
    AdFitNativeAdLayout.Builder(binding.root)
        .setTitleView(binding.tvTitle)
        .setProfileNameView(binding.tvProfileName)
        .setMediaView(binding.ivImage)
        .setContainerViewClickable(true)
        .build()

@Composable
fun renderAdPlaceholderItem() {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
    ) {
        Column(
            modifier = Modifier.padding(
                start = 18.dp,
                top = 26.dp,
                end = 18.dp,
                bottom = 11.dp,
            ),
            verticalArrangement = Arrangement.spacedBy(3.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(10.dp)
                    .background(colorResource(R.color.skeleton)),
            )

            Box(
                modifier = Modifier
                    .size(width = 93.dp, height = 10.dp)
                    .background(colorResource(R.color.skeleton)),
            )
        }

        // aspectRatio(2f) makes the height half the width, so a 360dp-wide row gets a 180dp image
        // block, with the icon centred on it.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(2f)
                .background(colorResource(R.color.skeleton))
                .border(0.5.dp, colorResource(R.color.line_thum)),
            contentAlignment = Alignment.Center,
        ) {
            Image(
                painter = painterResource(R.drawable.icon_table_l),
                contentDescription = "",
                modifier = Modifier.size(width = 57.dp, height = 56.dp),
            )
        }
    }
}

@Preview
@Composable
private fun OtableLatestAdListItemPreview() {
    // The preview applies only the theme and draws no content.
    CafeTheme {
    }
}
