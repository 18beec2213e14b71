/*
 * Abstract type whose attribute and nullability replacements return this same type, and whose text
 * form lists annotations, constructor, arguments and nullability.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.renderer.DescriptorRenderer

abstract class ValueProvider2 : khi(), i5g, d7i {
    abstract override fun replaceAttributes(newAttributes: kotlin.reflect.jvm.internal.impl.types.m): ValueProvider2

    abstract override fun makeNullableAsSpecified(newNullability: Boolean): ValueProvider2


    override fun toString(): String = buildString {
        for (annotation in annotations) {
            append("[${DescriptorRenderer.DEBUG_TEXT.renderAnnotation(annotation)}] ")
        }

        append(constructor)

        // Skipped when there are no arguments, so no empty "<>" appears; with arguments the result
        // looks like Map<K, V>.
        if (arguments.isNotEmpty()) {
            arguments.joinTo(this, ", ", "<", ">")
        }

        if (isMarkedNullable) {
            append("?")
        }
    }

}
