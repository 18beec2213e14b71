package unnamed

import net.daum.android.cafe.model.push.PushType

/**
 * Whether a received push may be shown; PushStateChecker makes it from the push's data.
 */
sealed class PushState {
    /** Any state other than Enabled stops the push from being shown. */
    val isNotOK: Boolean
        get() = this !is Enabled

    /** Why the push is not shown, for the push log. */
    abstract fun cause(): String

    /** The push's type is switched off in the settings. */
    class Disabled(val type: PushType) : PushState() {
        override fun cause(): String = "Disabled(${type.name})"
    }
}

/** The push carried no data. */
object NoData : PushState() {
    override fun cause(): String = "NoData"
}

object Enabled : PushState() {
    override fun cause(): String = "Enabled"
}
