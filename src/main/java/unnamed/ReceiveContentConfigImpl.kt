/*
 * A receive-content configuration whose listener is always null, whatever is passed to the
 * constructor. Every instance equals every other, component1 and toString report null, and copy
 * builds a fresh instance.
 */
package unnamed

import androidx.compose.foundation.content.ReceiveContentListener

class ReceiveContentConfigImpl(listener: ReceiveContentListener?) : ReceiveContentConfigBase() {
    // The listener argument is not retained; this configuration never carries one.
    override val receiveContentListener: ReceiveContentListener?
        get() = null

    operator fun component1(): ReceiveContentListener? = null

    fun copy(listener: ReceiveContentListener? = null): ReceiveContentConfigImpl = ReceiveContentConfigImpl(listener)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ReceiveContentConfigImpl) return false
        return true
    }

    override fun hashCode(): Int = throw NullPointerException()

    override fun toString(): String = "ReceiveContentConfigurationImpl(receiveContentListener=null)"
}
