package unnamed

/**
 * What the play/pause control of a video ad element shows: nothing ([StateNone]), shown since a
 * time ([ShowState]), or fading out ([StateFadingOut]).
 */
interface PlaybackControlState

/** No control shown. */
object StateNone : PlaybackControlState {
    override fun toString(): String = "None"
}
