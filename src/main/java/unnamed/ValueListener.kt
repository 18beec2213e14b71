package unnamed

/**
 * Receives one value from a list row or adapter: the visible notice count of the recent notice
 * list, a tap on its expand toggle, or the Unblock request of a blocked grid cell.
 */
fun interface ValueListener {
    fun invoke(value: Any?)
}
