package unnamed

/**
 * Marks a one-off event that a screen's state store sends.
 */
interface UiEvent
