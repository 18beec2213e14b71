/*
 * Wraps a ClassDescriptor as a type marker. Equality and hashing depend only on the wrapped
 * descriptor, and the exposed type is the descriptor's default type.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public class ClassDescriptorType implements TypeMarker, TypeWithClassDescriptor {
    public final ClassDescriptor descriptor;

    public ClassDescriptorType(ClassDescriptor descriptor, ClassDescriptorType original) {
        this.descriptor = descriptor;
    }

    @Override
    public boolean equals(Object classDescriptorType) {
        ClassDescriptorType classDescType;

        // Any object that is not a ClassDescriptorType is compared as a null descriptor.
        // Intrinsics.areEqual handles that null without throwing.
        if (classDescriptorType instanceof ClassDescriptorType) {
            classDescType = (ClassDescriptorType) classDescriptorType;
        } else {
            classDescType = null;
        }

        ClassDescriptor desc2 = classDescType != null ? classDescType.descriptor : null;
        return Intrinsics.areEqual(descriptor, desc2);
    }

    @Override
    public final ClassDescriptor getClassDescriptor() {
        return descriptor;
    }

    @Override
    public ValueProvider2 getType() {
        ValueProvider2 defaultType = descriptor.getDefaultType();
        return defaultType;
    }

    @Override
    public int hashCode() {
        // Delegating to the descriptor keeps hashCode consistent with equals, which compares only
        // descriptors.
        return descriptor.hashCode();
    }

    @Override
    public String toString() {
        // The result looks like "Class{" followed by the default type's text and "}".
        return "Class{" + getType() + '}';
    }
}
