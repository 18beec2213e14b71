/*
 * Wraps a zero-argument property reference as a Float producer whose equality and hash go through
 * that reference, so adapters over equal references compare equal.
 */
package unnamed

import kotlin.jvm.internal.PropertyReference0Impl

class PropertyFunctionAdapter(
    private val property: PropertyReference0Impl,
) : FloatProducer, FunctionDelegateProvider {

    override val functionDelegate: Action
        get() = property

    override fun equals(other: Any?): Boolean =
        other is FloatProducer && other is FunctionDelegateProvider && functionDelegate == (other as FunctionDelegateProvider).functionDelegate

    override fun hashCode(): Int = functionDelegate.hashCode()

    /**
     * Throws ClassCastException if the property value is not a Number.
     */
    override fun invoke(): Float = (property.invoke() as Number).toFloat()
}
