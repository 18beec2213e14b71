/*
 * Passes InterestArticleEvent values to listeners through a shared flow. produceEvent uses
 * tryEmit, which never suspends, and its Boolean result is ignored, so an event the flow cannot
 * accept is dropped.
 */
package net.daum.android.cafe.activity.setting.interest

import androidx.fragment.app.Fragment
import net.daum.android.cafe.extension.launchWithLifecycle
import net.daum.android.cafe.v5.presentation.base.CafeFlow
import unnamed.InterestArticleEvent

class InterestArticleEventBus : CafeFlow {
    private val eventFlow = CafeFlow.sharedFlow<InterestArticleEvent>()
    val events get() = eventFlow

    fun produceEvent(event: InterestArticleEvent) {
        eventFlow.tryEmit(event)
    }

    companion object {
        @JvmStatic
        fun InterestArticleEventBus.launchWithLifecycle(
            fragment: Fragment,
            action: (InterestArticleEvent) -> Unit,
        ) {
            // Collection follows the fragment's own lifecycle, and each event is handed to action.
            events.launchWithLifecycle(fragment.lifecycle) { event ->
                action(event)
            }
        }
    }
}
