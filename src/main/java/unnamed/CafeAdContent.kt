package unnamed

import android.view.LayoutInflater
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import com.kakao.adfit.ads.na.AdFitNativeAdLayout
import net.daum.android.cafe.v5.presentation.screen.composable.ad.CafeAdState

/**
 * The content of one ad row of the popular list (see ComposeViewHolder): an AdFit ad is bound to
 * the native ad item layout; a Google or Naver ad manager ad and a placeholder draw nothing, so the
 * row takes no space. onAdEvent is the row's event hook; this content sends no trace events.
 */
@Composable
fun CafeAdContent(
    state: CafeAdState,
    onAdEvent: (CafeAdState, () -> TraceEventBuilder, Int) -> Unit,
) {
    when (state) {
        is CafeAdState.AdFitAd -> AndroidView(
            factory = { context -> ItemNativeAdBinding.inflate(LayoutInflater.from(context), null, false).root },
            modifier = Modifier.fillMaxWidth().wrapContentHeight(),
            // Binds again when the row is given another ad.
            update = { view ->
                val binding = ItemNativeAdBinding.bind(view)
                state.binder.bind(
                    AdFitNativeAdLayout.Builder(binding.root)
                        .setTitleView(binding.titleText)
                        .setProfileIconView(binding.iconImage)
                        .setProfileNameView(binding.nameText)
                        .setMediaView(binding.mediaAdView)
                        .setContainerViewClickable(true)
                        .build(),
                )
            },
        )
        else -> Unit
    }
}
