/*
 * Shows one native ad in the popular list by inflating a view-based ad layout inside a Compose
 * card and binding the ad to its title and profile-name views. The factory binds when the view is
 * first created and posts a reload event if that bind fails. The update path binds again to the
 * existing view on recomposition. Both paths then rebuild the touch area's accessibility label
 * from the bound texts.
 */
package net.daum.android.cafe.activity.popular.adapter.vh

import android.view.LayoutInflater
import android.widget.Button
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import bus.EventBus
import com.kakao.adfit.ads.media.NativeAdBinder
import com.kakao.adfit.ads.media.NativeAdLayout
import databinding.ItemPopularAdBinding
import event.PopularEventMessage
import net.daum.android.cafe.extension.applyAccessibilityInfo

@Composable
fun PopularAdNativeRowItem(nativeAdBinder: NativeAdBinder) {
    PopularRowTypeCard(
        modifier = Modifier.fillMaxWidth().wrapContentHeight(),
    ) {
        AndroidView(
            factory = { context ->
                ItemPopularAdBinding.inflate(LayoutInflater.from(context), null, false).apply {
                    createNativeLayout(this)
                        .let(nativeAdBinder::bind)

                    // When the bind leaves the binder unbound, a reload event is posted on the
                    // bus. The update path below does not make this check.
                    if (!nativeAdBinder.isBound) {
                        EventBus.get().post(PopularEventMessage.createReLoadAdEvent())
                    }

                    itemPopularCardTouchArea.run {
                        applyAccessibilityInfo(Button::class)
                        // The label is read after binding and joins the ad, title and profile
                        // texts in that order, ending with a trailing space.
                        contentDescription = "${textAd.text}, ${textTitle.text}, ${textProfile.text} "
                    }
                }.root
            },
            modifier = Modifier.fillMaxWidth().wrapContentHeight(),
            update = {
                val binding = ItemPopularAdBinding.bind(it)
                createNativeLayout(binding)
                    .let(nativeAdBinder::bind)

                binding.itemPopularCardTouchArea.run {
                    applyAccessibilityInfo(Button::class)
                    contentDescription = "${binding.textAd.text}, ${binding.textTitle.text}, ${binding.textProfile.text} "
                }
            },
        )
    }
}

@Composable
private fun AdPlaceHolderPreview() {
}

/**
 * Maps the inflated views to the ad's title and profile-name slots and makes the root container
 * clickable.
 */
private fun createNativeLayout(binding: ItemPopularAdBinding): NativeAdLayout =
    NativeAdLayout.Builder(binding.root)
        .setTitleView(binding.textTitle)
        .setProfileNameView(binding.textProfile)
        .setContainerViewClickable(true)
        .build()
