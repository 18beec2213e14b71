/*
 * Looks up annotations by fully qualified name: it scans in iteration order and returns the first
 * match, or null if none matches. hasAnnotation instead asks the collection's own findAnnotation.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;
import java.util.Objects;

public abstract class AnnotationsKt {

    public static boolean hasAnnotation(Annotations annotations, FqName fqName) {

        Objects.requireNonNull(fqName);

        return annotations.findAnnotation(fqName) != null;
    }

    public static AnnotationDescriptor findAnnotation(Annotations annotations, FqName fqName) {

        Objects.requireNonNull(fqName);

        Iterator iterator = annotations.iterator();

        while (iterator.hasNext()) {

            Object annotation = iterator.next();

            // Intrinsics.areEqual compares in a null-safe way, so an entry with a null name fails
            // to match instead of throwing.
            if (Intrinsics.areEqual(((AnnotationDescriptor) annotation).getFqName(), fqName)) {
                return (AnnotationDescriptor) annotation;
            }
        }

        return null;
    }
}
