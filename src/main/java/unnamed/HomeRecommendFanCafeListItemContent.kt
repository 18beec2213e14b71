/*
 * Composable body for a recommended fan-cafe section. It shows a banner picked by pageIndex, the
 * fandom cafes picked by fandomCafeIndices, a more button, and star articles. The more button's
 * callback is kept in the composer; a click rerolls the picks. Each conditional block opens its
 * own replace group.
 */
package unnamed

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import net.daum.android.cafe.v5.presentation.model.home.HomeRecommendFanCafeItem

/**
 * Keeps the captured values; Compose calls invoke with the scope, the composer and the changed
 * bits.
 */
class HomeRecommendFanCafeListItemContent(
    val item: HomeRecommendFanCafeItem,
    val fandomCafeIndices: SnapshotStateList<Int>,
    val onFandomCafeClick: (HomeRecommendFanCafeItem.FandomCafe) -> Unit,
    val pageIndex: mab,
    val onMoreClick: () -> Unit,
    val onStarArticleClick: (HomeRecommendFanCafeItem.StarArticle) -> Unit,
    val onRecommendCafeClick: (HomeRecommendFanCafeItem.RecommendFanCafe) -> Unit,
) : Function3<yu2, Composer, Int, Unit> {
    override fun invoke(
        scope: yu2,
        composer: Composer,
        changed: Int,
    ) {
        // Skips the whole body when the changed bits and composer state show the previous output
        // still holds.
        if (!composer.shouldExecute((changed and 17) != 16, changed and 1)) {
            composer.skipToGroupEnd()
            return
        }
        if (isTraceInProgress()) {
            traceEventStart(1933859512, changed, -1, "net.daum.android.cafe.v5.presentation.screen.home.composable.item.HomeRecommendFanCafeListItem.<anonymous> (HomeRecommendFanCafeListItem.kt:68)")
        }
        // getOrNull means an index past the banner list, such as 3 for a three-item list, shows no
        // banner instead of throwing.
        val selectedRecommendFanCafe = item.recommendFanCafes.getOrNull(pageIndex.intValue)
        if (selectedRecommendFanCafe != null) {
            composer.startReplaceGroup(-1082462953)
            HomeFanCafeBannerContent(
                modifier = Modifier.padding(horizontal = HomeLayoutDefaults.horizontalPadding).fillMaxWidth(),
                recommendFanCafe = selectedRecommendFanCafe,
                onRecommendCafeClick = onRecommendCafeClick,
                composer = composer,
                changed = HomeRecommendFanCafeItem.RecommendFanCafe.`$stable` shl 3,
            )
            composer.endReplaceGroup()
        } else {
            // An empty group with its own key, so moving between banner and no banner swaps this
            // group instead of misaligning later slots.
            composer.startReplaceGroup(-1082462954)
            composer.endReplaceGroup()
        }
        // Maps each stored index into item.fandomCafes, so indices [4, 0, 2] show cafes 4, 0 and 2
        // in that order.
        HomeFanCafeListContent(
            modifier = Modifier.padding(horizontal = HomeLayoutDefaults.horizontalPadding, vertical = 24.dp).fillMaxWidth(),
            fandomCafes = fandomCafeIndices.map { item.fandomCafes[it] },
            onFandomCafeClick = onFandomCafeClick,
            composer = composer,
            changed = 0,
        )
        // The more-button callback is recreated only when one of its captured values changes.
        val shouldUpdateMoreClick = composer.changed(pageIndex) or composer.changedInstance(item) or
            composer.changed(fandomCafeIndices) or composer.changed(onMoreClick)
        // This is Composer.Empty on first composition, which forces the lambda to be built.
        var onMoreButtonClick = composer.rememberedValue()
        if (shouldUpdateMoreClick || onMoreButtonClick === Composer.Empty) {
            // Rerolls the banner, replaces the indices with randomIndexes(3), then notifies the
            // caller; changing the SnapshotStateList triggers recomposition.
            val newOnMoreButtonClick: () -> Unit = {
                pageIndex.intValue = item.recommendFanCafes.randomIndex()
                fandomCafeIndices.clear()
                fandomCafeIndices.addAll(item.fandomCafes.randomIndexes(3))
                onMoreClick()
            }
            // Stored so later compositions reuse this instance until a captured value changes.
            composer.updateRememberedValue(newOnMoreButtonClick)
            onMoreButtonClick = newOnMoreButtonClick
        }
        HomeFanCafeMoreButton(
            modifier = Modifier.fillMaxWidth(),
            onMoreClick = onMoreButtonClick as () -> Unit,
            composer = composer,
            changed = 6,
        )
        // The star-article section is composed only when the list has items.
        if (item.starArticles.isNotEmpty()) {
            composer.startReplaceGroup(-1081472720)
            HomeStarArticlesContent(
                modifier = Modifier.padding(horizontal = HomeLayoutDefaults.horizontalPadding).fillMaxWidth(),
                starArticles = item.starArticles,
                onStarArticleClick = onStarArticleClick,
                composer = composer,
                changed = 0,
            )
            composer.endReplaceGroup()
        } else {
            composer.startReplaceGroup(-1081170966)
            composer.endReplaceGroup()
        }
        // Closes the trace section opened above, and only when tracing is on.
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
}
