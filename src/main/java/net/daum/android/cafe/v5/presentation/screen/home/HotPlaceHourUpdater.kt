/*
 * A suspend callback that ignores the item it receives. It records on the view model the hour and
 * minute captured when the updater was built, not the time of the call.
 */
package net.daum.android.cafe.v5.presentation.screen.home

import net.daum.android.cafe.v5.presentation.model.home.HomeHotPlaceItem

import unnamed.HourMinute

internal class HotPlaceHourUpdater(
    private val viewModel: HomeViewModel,
    private val currentHourMin: HourMinute,
) : suspend (HomeHotPlaceItem) -> Unit {
    override suspend operator fun invoke(item: HomeHotPlaceItem) {
        viewModel.lastHotPlaceHourMin = currentHourMin
    }
}
