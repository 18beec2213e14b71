/*
 * Static factory that wraps a type-parameter context and an annotation owner in
 * LazyJavaAnnotations, with the third argument set to false.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.load.java.lazy.LazyJavaAnnotations;

public abstract class LazyAnnotationsFactory {
    public static final Annotations resolveAnnotations(JavaTypeParameter context, AnnotationOwner annotationOwner) {
        return new LazyJavaAnnotations(context, annotationOwner, false, 4, null);
    }
}
