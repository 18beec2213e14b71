package eventbus

import event.ProfileEvent
import net.daum.android.cafe.v5.presentation.base.CafeFlow

/**
 * Carries ProfileEvents (a profile suspended or unsuspended) between the open-cafe table screens.
 */
class OtableProfileUpdateEventBus : CafeFlow {
    private val eventFlow = CafeFlow.sharedFlow<ProfileEvent>()
    val events get() = eventFlow

    fun produceEvent(event: ProfileEvent) {
        eventFlow.tryEmit(event)
    }
}
