/*
 * Extension helpers that swap the Annotations on an m value and turn Annotations into an m through
 * f.toAttributes.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.types.annotations
import kotlin.reflect.jvm.internal.impl.types.annotationsAttribute
import kotlin.reflect.jvm.internal.impl.types.f
import kotlin.reflect.jvm.internal.impl.types.m

/**
 * Returns the receiver when it already holds the identical Annotations. Otherwise it first removes
 * any annotationsAttribute and then adds an AnnotatedType only when the new annotations are
 * non-empty.
 */
fun m.replaceAnnotations(annotations: Annotations): m =
        if (annotations === this.annotations)
            this
        else {
            val removed =
                    annotationsAttribute?.let { remove(it) } ?: this

            if (!annotations.iterator().hasNext() && annotations.isEmpty()) removed
            else removed.plus(AnnotatedType(annotations))
        }

fun Annotations.toDefaultAttributes(): m = f.toAttributes(this)
