/*
 * Annotation set that answers lookups for exactly one fully qualified name. findAnnotation returns
 * the shared EnhancedTypeDescriptor for that name and null for any other. isEmpty always reports
 * false, while the iterator is always empty. hasAnnotation passes this container to the shared
 * helper.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;
import kotlin.collections.CollectionsKt;

public final class SingleAnnotationContainer implements Annotations {
    public final FqName annotation;

    public SingleAnnotationContainer(FqName fqName) {
        fqName.getClass();
        this.annotation = fqName;
    }

    @Override
    public EnhancedTypeDescriptor findAnnotation(FqName fqName) {
        fqName.getClass();
        if (Intrinsics.areEqual(fqName, this.annotation)) {
            return EnhancedTypeDescriptor.INSTANCE;
        }
        return null;
    }

    @Override
    public boolean hasAnnotation(FqName fqName) {
        return AnnotationsKt.hasAnnotation(this, fqName);
    }

    @Override
    public boolean isEmpty() {
        return false;
    }

    @Override
    public Iterator<AnnotationDescriptor> iterator() {
        return CollectionsKt.<AnnotationDescriptor>emptyList().iterator();
    }
}
