package unnamed

/**
 * An event that ApplyEventBus hands to the apply screens.
 */
sealed interface ApplyEvent
