/*
 * Playback-control state carrying its last update time in milliseconds.
 */
package unnamed

data class ShowState(val lastUpdateTimeMillis: Long) : PlaybackControlState {
    override fun toString(): String {
        return "Show(lastUpdateTimeMillis=$lastUpdateTimeMillis)"
    }
}
