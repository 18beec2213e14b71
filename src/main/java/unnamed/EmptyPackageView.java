/*
 * Package view that holds only a qualified name and reports no annotations, classes or
 * subpackages. Equality, hash code and string form depend only on that name.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.Collection;
import java.util.List;
import kotlin.collections.CollectionsKt;

public final class EmptyPackageView extends ElementBase implements PackageView {
    public final FqName fqName;

    public EmptyPackageView(FqName fqName) {
        super();
        this.fqName = fqName;
    }

    @Override
    public FqName getFqName() {
        return this.fqName;
    }

    @Override
    public AnnotationInfo findAnnotation(FqName fqName) {
        // Returns null for any name, since this view carries no annotations.
        return null;
    }

    @Override
    public List<AnnotationInfo> getAnnotations() {
        return CollectionsKt.emptyList();
    }

    @Override
    public Collection<ClassInfo> getClasses(Function1 function1) {
        // The filter function is not consulted; the result is always empty.
        return CollectionsKt.emptyList();
    }

    @Override
    public Collection<PackageView> getSubPackages() {
        return CollectionsKt.emptyList();
    }

    @Override
    public boolean isDeprecatedInJavaDoc() {
        return false;
    }

    @Override
    public int hashCode() {
        return getFqName().hashCode();
    }

    @Override
    public boolean equals(Object other) {
        // Two views are equal only when both are EmptyPackageView with equal names; areEqual also
        // treats two null names as equal.
        return other instanceof EmptyPackageView && Intrinsics.areEqual(this.getFqName(), ((EmptyPackageView) other).getFqName());
    }

    @Override
    public String toString() {
        return EmptyPackageView.class.getName() + ": " + this.getFqName();
    }
}
