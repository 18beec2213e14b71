package unnamed

/**
 * The view models' access to the application's event bus: they collect eventBus.events and send
 * through produceEvent.
 */
class EventFeature(
    val eventBus: EventBus2,
) {
    /**
     * Suspends until every collector of the bus has taken the event.
     */
    suspend fun produceEvent(event: BusEvent) {
        eventBus.produceEvent(event)
    }
}
