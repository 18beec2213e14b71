/*
 * Merges two annotation sets, returning one side unchanged when the other is empty.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.annotations.CompositeAnnotations;

public abstract class AnnotationUtils2 {
    public static final Annotations composeAnnotations(Annotations first, Annotations second) {
        // Calling getClass on a null argument throws NullPointerException before any merge is
        // tried.
        first.getClass();
        second.getClass();
        return first.isEmpty() ? second : second.isEmpty() ? first : new CompositeAnnotations(first, second);
    }
}
