package unnamed

/**
 * An event that a UI element of a video ad dispatches up to its parent, and from the top to the
 * ad's event handler (a companion ad's state change, for example).
 */
interface UiEventProvider
