package unnamed

@Stable
class EventBus {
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
