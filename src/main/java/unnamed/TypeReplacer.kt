/*
 * Builds copies of Kotlin types with new arguments, attributes or annotations, and returns the
 * input itself when nothing differs. The ClassifierNode overloads unwrap the type first. A
 * flexible type is rebuilt one bound at a time: the lower bound takes the arguments and the upper
 * bound takes upperArguments. A simple type goes to the ValueProvider2 overload.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.types.KotlinTypeFactory
import kotlin.reflect.jvm.internal.impl.types.TypeAttributes

fun replace(simpleType: ValueProvider2, arguments: List<TypeProjection> = simpleType.getArguments()!!, attributes: TypeAttributes = simpleType.getAttributes()!!): ValueProvider2 {
    // The attributes are compared by reference, so equal but distinct attributes still lead to a
    // rebuild.
    if (arguments.isEmpty() && attributes === simpleType.getAttributes()) return simpleType
    if (arguments.isEmpty()) return simpleType.replaceAttributes(attributes)
    // When arguments are present, a type that can replace its own arguments does so. Otherwise a
    // new simple type is made from the attributes, the constructor, the arguments and the
    // nullability flag.
    return if (simpleType is ArgumentReplaceableType) simpleType.replaceArguments(arguments) else KotlinTypeFactory.simpleType(attributes, simpleType.getConstructor()!!, arguments, simpleType.isMarkedNullable())
}

fun asSimpleType(type: ClassifierNode): ValueProvider2? {
    val unwrap = type.unwrap()
    if (unwrap is ValueProvider2) {
        return unwrap
    } else {
        // If the reporting call returns, callers get null.
        Diagnostics.throwIllegalStateMessage(type, "This is should be simple type: ")
        return null
    }
}

fun replace(
    value: ClassifierNode,
    arguments: List<TypeProjection>,
    annotations: Annotations
): ClassifierNode? {
    // Both flexible bounds receive the same argument list.
    return replace(value, arguments, annotations, arguments)
}

fun replace(
    value: ClassifierNode,
    arguments: List<TypeProjection> = value.getArguments()!!,
    annotations: Annotations = value.getAnnotations()!!,
    upperArguments: List<TypeProjection> = arguments
): ClassifierNode? {
    // Identity checks: only rebuild the type when arguments or annotations actually changed
    if (!arguments.isEmpty() && arguments !== value.getArguments() || annotations !== value.getAnnotations()) {
        // Because && binds tighter, a rebuild happens when a non-empty, different argument list is
        // given or when the annotations differ. Empty annotations that report themselves empty are
        // normalized to Annotations.Companion.EMPTY.
        var newAttributes =
            replaceAnnotations(value.getAttributes()!!, if (annotations is EmptyAwareAnnotations && annotations.isEmpty()) Annotations.Companion.EMPTY else annotations)
        val unwrap = value.unwrap()
        return if (unwrap is FlexibleType) {
            KotlinTypeFactory.flexibleType(
                replace(unwrap.getLowerBound(), arguments, newAttributes),
                replace(unwrap.getUpperBound(), upperArguments, newAttributes)
            )
        } else if (unwrap is ValueProvider2) {
            replace(unwrap, arguments, newAttributes)
        } else {
            // Any unwrapped kind other than flexible or simple reaches fail() and yields null.
            fail()
            null
        }
    }
    return value
}
