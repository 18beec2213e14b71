/*
 * Compose content for one popular-list ad slot, chosen by kind and by the current CafeAdState.
 * When the state matches the network that kind expects, an AndroidView is built by a
 * PopularAdViewFactory and refreshed by a PopularAdViewUpdater. A Placeholder that is not in error
 * shows a loading item instead, and any other state draws nothing. The object is built with its
 * state and callback, then invoked with a ColumnScope.
 */
package unnamed

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import net.daum.android.cafe.v5.presentation.screen.composable.ad.CafeAdState

// Content shared by the popular-list ad items. kind selects the item:
// 0 AdFit banner, 1 AdFit native, 2 Google banner, 3 Google native, 4 Naver banner, 5 Naver native.
class PopularAdItemComposable(
    private val adState: CafeAdState,
    private val onAdEvent: () -> Unit,
    private val kind: Int,
) {

    @Composable
    operator fun invoke(columnScope: ColumnScope) {
        // The factory argument is kind plus 5 and the updater gets kind itself. For example, kind
        // 3 with a GoogleAdManagerAd uses PopularAdViewFactory(8) and updater index 3. Any kind
        // outside 0 to 4 falls into the last branch.
        when (kind) {
            // The factory is remembered without keys, so it is kept across recompositions at this
            // call site. The updater is remembered on adState and onAdEvent and is rebuilt when
            // either one changes.
            0 -> when (adState) {
                is CafeAdState.AdFitAd -> AndroidView(
                    factory = remember { PopularAdViewFactory(5) },
                    modifier = Modifier.fillMaxWidth(),
                    update = remember(adState, onAdEvent) { PopularAdViewUpdater(adState, onAdEvent, 0) },
                )
                is CafeAdState.Placeholder -> {
                    // Kinds 0 and 2 fall back to the banner placeholder, while kinds 1, 3, 4 and
                    // the last branch use the progress card. A placeholder in error leaves the
                    // slot empty.
                    if (!adState.isError) PopularAdBannerPlaceholder()
                }
                else -> Unit
            }
            // Unlike kind 0, this view and the later ones also wrap their content height.
            1 -> when (adState) {
                is CafeAdState.AdFitAd -> AndroidView(
                    factory = remember { PopularAdViewFactory(6) },
                    modifier = Modifier.fillMaxWidth().wrapContentHeight(),
                    update = remember(adState, onAdEvent) { PopularAdViewUpdater(adState, onAdEvent, 1) },
                )
                is CafeAdState.Placeholder -> {
                    if (!adState.isError) PopularMoreProgressCardItem()
                }
                else -> Unit
            }
            2 -> when (adState) {
                is CafeAdState.GoogleAdManagerAd -> AndroidView(
                    factory = remember { PopularAdViewFactory(7) },
                    modifier = Modifier.fillMaxWidth().wrapContentHeight(),
                    update = remember(adState, onAdEvent) { PopularAdViewUpdater(adState, onAdEvent, 2) },
                )
                is CafeAdState.Placeholder -> {
                    if (!adState.isError) PopularAdBannerPlaceholder()
                }
                else -> Unit
            }
            3 -> when (adState) {
                is CafeAdState.GoogleAdManagerAd -> AndroidView(
                    factory = remember { PopularAdViewFactory(8) },
                    modifier = Modifier.fillMaxWidth().wrapContentHeight(),
                    update = remember(adState, onAdEvent) { PopularAdViewUpdater(adState, onAdEvent, 3) },
                )
                is CafeAdState.Placeholder -> {
                    if (!adState.isError) PopularMoreProgressCardItem()
                }
                else -> Unit
            }
            4 -> when (adState) {
                is CafeAdState.NaverAdManagerAd -> AndroidView(
                    factory = remember { PopularAdViewFactory(9) },
                    modifier = Modifier.fillMaxWidth().wrapContentHeight(),
                    update = remember(adState, onAdEvent) { PopularAdViewUpdater(adState, onAdEvent, 4) },
                )
                is CafeAdState.Placeholder -> {
                    if (!adState.isError) PopularMoreProgressCardItem()
                }
                else -> Unit
            }
            else -> when (adState) {
                is CafeAdState.NaverAdManagerAd -> AndroidView(
                    factory = remember { PopularAdViewFactory(10) },
                    modifier = Modifier.fillMaxWidth().wrapContentHeight(),
                    update = remember(adState, onAdEvent) { PopularAdViewUpdater(adState, onAdEvent, 5) },
                )
                is CafeAdState.Placeholder -> {
                    if (!adState.isError) PopularMoreProgressCardItem()
                }
                else -> Unit
            }
        }
    }
}
