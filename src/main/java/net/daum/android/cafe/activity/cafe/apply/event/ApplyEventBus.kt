package net.daum.android.cafe.activity.cafe.apply.event

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import net.daum.android.cafe.extension.launchWithLifecycle
import net.daum.android.cafe.v5.presentation.base.CafeFlow
import unnamed.ApplyEvent

class ApplyEventBus : CafeFlow {

    val events = CafeFlow.sharedFlow<ApplyEvent>()

    /**
     * Uses tryEmit, so this call does not suspend and can be made from non-coroutine code.
     */
    fun produceEvent(event: ApplyEvent) {
        events.tryEmit(event)
    }

    companion object {
        // Collects the bus events while the fragment's lifecycle allows it
        @JvmStatic
        fun ApplyEventBus.launchWithLifecycle(
            fragment: Fragment,
            action: (ApplyEvent) -> Unit
        ) {
            // Binds collection to the fragment's lifecycle rather than its view lifecycle, from its creation: the
            // events come from the apply form, which covers (stops) the screens collecting them.
            this.events.launchWithLifecycle(fragment.lifecycle, Lifecycle.State.CREATED) { action(it) }
        }
    }
}
