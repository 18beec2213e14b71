package unnamed

/**
 * An event of the application's event bus (EventBus2); collectors pick their events by type.
 */
interface BusEvent
