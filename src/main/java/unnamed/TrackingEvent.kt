package unnamed

/**
 * A kind of ad tracking event: the key its URLs are listed under, whether it fires at most once,
 * and whether it is in progress.
 */
interface TrackingEvent {
    val key: String

    val isOneTime: Boolean

    var progress: Boolean
}
