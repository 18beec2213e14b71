package unnamed

/**
 * A writing screen that takes a poll: whether a new poll may be attached.
 */
interface PollAttachable {
    fun checkNewPollAttachAvailable(): Boolean
}
