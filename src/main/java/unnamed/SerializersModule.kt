/*
 * Sealed base for looking up serializers. Polymorphic lookup works by base class with either a
 * value or a serialized class name. Contextual lookup works by class, with optional serializers
 * for type arguments. dumpTo hands the contents to a collector.
 */
package unnamed

import kotlinx.serialization.modules.SerializersModuleCollector

public sealed class SerializersModule {
    public abstract fun dumpTo(collector: SerializersModuleCollector)

    public abstract fun <T : Any> getPolymorphic(baseClass: qz8, value: T): etf<T>?

    public abstract fun <T : Any> getPolymorphic(
        baseClass: qz8,
        serializedClassName: String
    ): no4<out T>?

    @Deprecated(
        "Deprecated in favor of overload with default parameter",
        ReplaceWith("getContextual(kclass)"),
        DeprecationLevel.HIDDEN
    )
    /**
     * Hidden from new source but still present for compiled callers; it forwards with an empty
     * type-argument list.
     */
    public fun <T : Any> getContextual(kClass: qz8): q19<T>? =
        getContextual(kClass, emptyList())

    public abstract fun <T : Any> getContextual(
        kClass: qz8,
        typeArgumentsSerializers: List<q19<*>> = emptyList()
    ): q19<T>?

    internal abstract val hasInterfaceContextualSerializers: Boolean
}
