package unnamed

/**
 * Marks the state that a screen's state store holds.
 */
interface UiState
