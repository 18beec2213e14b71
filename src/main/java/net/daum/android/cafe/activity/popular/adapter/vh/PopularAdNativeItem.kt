/*
 * Shows a native ad as a card in Compose by hosting an inflated view layout inside AndroidView.
 * The factory block inflates the layout, tightens it on tablets and binds the given NativeAdBinder
 * to the title, profile and media views. If that first bind leaves the binder unbound, it posts a
 * reload-ad event. The update block binds the same binder again to the existing view on each
 * update and rebuilds the accessibility description from the current texts.
 */
package net.daum.android.cafe.activity.popular.adapter.vh

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Button
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import com.kakao.adfit.ads.media.NativeAdBinder
import com.kakao.adfit.ads.media.NativeAdLayout
import databinding.ItemPopularAdNativeBinding
import event.PopularEventMessage
import eventbus.EventBus
import net.daum.android.cafe.R
import net.daum.android.cafe.extension.applyAccessibilityInfo
import net.daum.android.cafe.util.DensityUtil

/**
 * The caller owns the binder, and the factory and update blocks both bind that same instance to
 * the hosted view.
 */
@Composable
fun PopularAdNativeItem(
    nativeAdBinder: NativeAdBinder
) {
    PopularCard(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight(),
        content = {
            AndroidView(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight(),
                factory = { context ->
                    val binding = ItemPopularAdNativeBinding.inflate(LayoutInflater.from(context), null, false)
                    val binder = nativeAdBinder

                    if (DensityUtil.isTablet()) {
                        // On tablets the title is kept to one line and the media card's bottom
                        // margin is cleared; the cast throws ClassCastException if that view's
                        // layout params are not margin params.
                        binding.textTitle.maxLines = 1
                        (binding.mediaCardView.layoutParams as ViewGroup.MarginLayoutParams)
                            .bottomMargin = 0
                    }

                    binder.bind(
                        NativeAdLayout.Builder(binding.root)
                            .setTitleView(binding.textTitle)
                            .setProfileNameView(binding.textProfile)
                            .setMediaAdView(
                                binding.mediaAdView,
                                NativeAdLayout.ImageResIds(R.drawable.img_placeholder_cafe_648),
                            )
                            .setContainerViewClickable(true)
                            .build(),
                    )
                    if (!binder.isBound) {
                        // Only the factory block checks isBound and posts the reload event; the
                        // update block binds again without this check.
                        EventBus.get().post(PopularEventMessage.createReLoadAdEvent())
                    }
                    binding.itemPopularCardTouchArea.run {
                        applyAccessibilityInfo(Button::class)
                        // The description is built after bind, so it reads the texts as they stand
                        // at that point, joined with commas and a trailing space, for example "Ad,
                        // Title, Name ".
                        contentDescription = binding.textAd.text.toString() + ", " +
                                binding.textTitle.text.toString() + ", " +
                                binding.textProfile.text.toString() + " "
                    }
                    binding.root
                },
                update = { view ->
                    val binding = ItemPopularAdNativeBinding.bind(view)
                    val binder = nativeAdBinder

                    binder.bind(
                        NativeAdLayout.Builder(binding.root)
                            .setTitleView(binding.textTitle)
                            .setProfileNameView(binding.textProfile)
                            .setMediaAdView(
                                binding.mediaAdView,
                                NativeAdLayout.ImageResIds(R.drawable.img_placeholder_cafe_648),
                            )
                            .setContainerViewClickable(true)
                            .build(),
                    )

                    binding.itemPopularCardTouchArea.run {
                        // The view is reused on update, so the button role and description are
                        // applied again after binding once more.
                        applyAccessibilityInfo(Button::class)
                        contentDescription = binding.textAd.text.toString() + ", " +
                                binding.textTitle.text.toString() + ", " +
                                binding.textProfile.text.toString() + " "
                    }
                },
            )
        },
    )
}

@Composable
private fun AdPlaceHolderPreview() {
}
