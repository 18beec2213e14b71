package unnamed

/**
 * Listener of the my-cafe list; its section header's edit button starts the order editing. The
 * rows call the [MyCafeListener] members.
 */
interface CafeItemListener : EditHost.Listener
