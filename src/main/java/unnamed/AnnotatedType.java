/*
 * Wraps an Annotations value as a Region2 element whose key is its own class. Adding two elements
 * composes their annotations into a new element. Intersecting keeps the element only when both are
 * equal. Equality and hash depend only on the wrapped annotations.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public final class AnnotatedType extends Region2 {
    public final Annotations annotations;

    public AnnotatedType(Annotations annotations) {
        this.annotations = annotations;
    }

    @Override
    public Region2 add(Region2 mutationName) {
        // The bridge casts its argument, so passing a Region2 of any other subtype throws
        // ClassCastException.
        return add((AnnotatedType) mutationName);
    }

    @Override
    public Region2 intersect(Region2 mutationName) {
        return intersect((AnnotatedType) mutationName);
    }

    public AnnotatedType add(AnnotatedType typeWrapper) {
        // A null argument leaves this element unchanged, so adding nothing returns the same
        // instance.
        if (typeWrapper == null) {
            return this;
        }
        return new AnnotatedType(AnnotationUtils2.composeAnnotations(this.annotations, typeWrapper.annotations));
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof AnnotatedType)) {
            return false;
        }
        return Intrinsics.areEqual(((AnnotatedType) obj).annotations, this.annotations);
    }

    public final Annotations getAnnotations() {
        return this.annotations;
    }

    @Override
    public KClass getKey() {
        // Every instance returns the same key, whatever annotations it holds.
        return Reflection.getOrCreateKotlinClass(AnnotatedType.class);
    }

    @Override
    public int hashCode() {
        return this.annotations.hashCode();
    }

    public AnnotatedType intersect(AnnotatedType typeWrapper) {
        // Equal elements intersect to this; any difference yields null, meaning nothing in common.
        if (Intrinsics.areEqual(typeWrapper, this)) {
            return this;
        }
        return null;
    }
}
