/*
 * When the tooltip feature allows it, marks the tooltip as shown today before setting the state
 * flag that displays it.
 */
package net.daum.android.cafe.v5.presentation.screen.ocafe

internal suspend fun OcafeViewModel.showWriteFirstTooltipIfNeeded() {
    if (tooltipFeature.isShowTooltipFlow(OcafeViewModel.tooltipKeys)) {
        tooltipFeature.setFirstTooltipShownToday(OcafeViewModel.tooltipKeys)
        setState { it.copy(showWriteFirstTooltip = true) }
    }
}
