/*
 * Wraps a property reference as a ColorProducer, reading the color from that property on every
 * call and comparing equal to any adapter built over the same reference.
 */
package unnamed

import kotlin.jvm.internal.PropertyReference0Impl
import androidx.compose.ui.graphics.ColorProducer
import androidx.compose.ui.graphics.Color

// Adapts a property reference to a ColorProducer.
class DelegatingFunction(
    val reference: PropertyReference0Impl
) : ColorProducer, FunctionAdapter {
    override fun invoke(): Color = reference.invoke() as Color
    override val functionDelegate: Function<*>
        get() = reference
    /**
     * Equality and hashCode both rest on the wrapped reference, so they stay consistent in hashed
     * collections.
     */
    override fun equals(other: Any?): Boolean =
        other is ColorProducer && other is FunctionAdapter &&
            functionDelegate == other.functionDelegate
    override fun hashCode(): Int = functionDelegate.hashCode()
}
