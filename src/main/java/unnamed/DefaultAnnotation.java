/*
 * Singleton instance of the member-less RuntimeMarker4 annotation, for use where an annotation
 * object is needed at runtime.
 */
package unnamed;

import java.lang.annotation.Annotation;

public final class DefaultAnnotation implements RuntimeMarker4 {
    public static final DefaultAnnotation INSTANCE = new DefaultAnnotation();

    @Override
    public Class<? extends Annotation> annotationType() {
        return RuntimeMarker4.class;
    }

    @Override
    public boolean equals(Object obj) {
        // Equal to any RuntimeMarker4 instance; a hash code of 0 fits the annotation rule for a
        // type with no members.
        return obj instanceof RuntimeMarker4;
    }

    @Override
    public int hashCode() {
        return 0;
    }

    @Override
    public String toString() {
        return "@" + RuntimeMarker4.class.getName() + "()";
    }
}
