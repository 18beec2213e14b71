/*
 * Builds a JVM member signature by combining a class's internal name with a method descriptor
 * string.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.load.kotlin.SignatureBuildingComponents;

public abstract class JvmSignatures {

    public static final String signature(SignatureBuildingComponents components,
            ClassDescriptor classDescriptor, String descriptor) {
        // These three calls reject null arguments with NullPointerException before any work is
        // done.
        components.getClass();
        classDescriptor.getClass();
        descriptor.getClass();
        return components.signature(JvmTypeNames.getInternalName(classDescriptor), descriptor);
    }
}
