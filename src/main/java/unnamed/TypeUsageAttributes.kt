/*
 * Passes this TypeUsage and the flags to kr8, giving an upper bound as a one-element set, else
 * null.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.types.TypeUsage

fun TypeUsage.toAttributes(
    isFlexible: Boolean = false,
    isForAnnotationParameter: Boolean = false,
    upperBoundForTypeParameter: i8i? = null,
) = kr8(
    this,
    isForAnnotationParameter = isForAnnotationParameter,
    isFlexible = isFlexible,
    visitedTypeParameters = upperBoundForTypeParameter?.let(::setOf),
)
