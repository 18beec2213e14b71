/*
 * Suspend block that asks the tooltip feature whether the search tooltip should show for the view
 * model's storage keys, then writes that flag into the home UI state.
 */
package net.daum.android.cafe.v5.presentation.screen.home

import kotlinx.coroutines.CoroutineScope
import net.daum.android.cafe.v5.domain.feature.TooltipFeature
import unnamed.HomeUiState

internal class UpdateShowSearchTooltipLambda(
    private val model: HomeViewModel
) : suspend (CoroutineScope) -> Unit {

    companion object {
        private fun copyWithShowTooltip(z: Boolean, hs: HomeUiState): HomeUiState {
            return hs.copy(isSearchTooltipVisible = z)
        }
    }

    override suspend fun invoke(scope: CoroutineScope) {
        val feature: TooltipFeature = model.tooltipFeature
        val booleanValue = feature.isShowTooltipFlow(HomeViewModel.tooltipStorageKeys)
        // setState passes in the current state, so copy changes only isSearchTooltipVisible and
        // keeps every other field.
        model.setState { copyWithShowTooltip(booleanValue, it) }
    }
}
