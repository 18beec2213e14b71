/*
 * Exposes the shared popular pages state to the fragment, along with a stream of dialog actions
 * filtered from the event bus. event() publishes an action onto that same bus from a coroutine
 * started by launch.
 */
package net.daum.android.cafe.activity.popular.view.popularpageselect

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterIsInstance

import net.daum.android.cafe.v5.presentation.base.CafeStateViewModel

import unnamed.DailyCategoriesDialogAction
import unnamed.EventFeature
import unnamed.PopularStateFlow

class PopularPageSelectViewModel(
    private val eventFeature: EventFeature,
    stateHolder: PopularStateFlow,
) : CafeStateViewModel() {
    val pages = stateHolder.pages

    val event: Flow<DailyCategoriesDialogAction> =
        eventFeature.eventBus.events.filterIsInstance<DailyCategoriesDialogAction>()

    fun event(event: DailyCategoriesDialogAction) = launch {
        eventFeature.produceEvent(event)
    }
}
