package unnamed

import androidx.compose.runtime.Stable
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/**
 * The application's event bus (one for the application component).
 */
@Stable
class EventBus2 {
    private val mutableEvents = MutableSharedFlow<BusEvent>()
    val events = mutableEvents.asSharedFlow()

    /**
     * With no replay or buffer, emit suspends until subscribers take the event; with no
     * subscribers it is dropped.
     */
    suspend fun produceEvent(event: BusEvent) {
        mutableEvents.emit(event)
    }
}
