/*
 * Decides from a home UI state whether hot places are due for a reload, based on the view model's
 * last recorded hour and minute, and then launches that reload on the view model. Within the same
 * hour it sends the current group codes; after an hour change it sends none. The flag z carries
 * this choice into the mapper as well.
 */
package net.daum.android.cafe.v5.presentation.screen.home

import net.daum.android.cafe.v5.presentation.model.home.HomeHotPlaceItem
import unnamed.HomeUiState
import unnamed.HourMin
import unnamed.getCurrentHourMin

class HotPlacesUpdate(
    private val viewModel: HomeViewModel
) : (HomeUiState) -> Unit {

    override operator fun invoke(state: HomeUiState) {
        val currentHourMin: HourMin = getCurrentHourMin()
        val model: HomeViewModel = viewModel
        val lastHotPlaceHourMin: HourMin? = model.lastHotPlaceHourMin
        // If no time has been recorded yet, nothing is reloaded from here.
        if (lastHotPlaceHourMin == null) {
            return
        }
        // Within the same hour, skip until the minute has moved on; a new hour reloads without group codes
        val z: Boolean
        if (currentHourMin.hour == lastHotPlaceHourMin.hour) {
            // Example: last 14:05 and now 14:05 gives 5 < 6, so it returns. At 14:06 it goes on
            // with z false. Last 23:59 and now 00:00 differ by hour, so z is true.
            if (currentHourMin.min < lastHotPlaceHourMin.min + 1) {
                return
            }
            z = false
        } else {
            z = true
        }
        val hotPlacePublicGrpCodes = if (z) {
            emptyList()
        } else {
            // Takes the first article's grpCode from each hot place that has articles. Places with
            // no articles add nothing.
            state.homeItems.items
                .filterIsInstance<HomeHotPlaceItem>()
                .flatMap { item -> item.hotPlaces }
                .filter { it.articles.isNotEmpty() }
                .map { it.articles.first().grpCode }
        }
        model.launchInScopeWithState(
            model.mapIfSuccess(
                model.stateValueFlow(
                    block = AdErrorListener(
                        model,
                        hotPlacePublicGrpCodes,
                        currentHourMin,
                        1
                    )
                ),
                UpdateHotPlacesMapper(z, null)
            )
        )
    }
}
