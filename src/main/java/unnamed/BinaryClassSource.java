/*
 * Wraps a binary class as a container source and describes it through that class. The constructor
 * keeps only the binary class. No source file is reported, and the presentable string quotes the
 * class's fully qualified name.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors.DeserializedContainerAbiStability;

public final class BinaryClassSource implements ContainerSource {
    public final BinaryClass binaryClass;

    public BinaryClassSource(BinaryClass binaryClass, BinaryClassMetadata outerClass, boolean somePlatformSpecificFlag, DeserializedContainerAbiStability implementationPackageStability) {
        this.binaryClass = binaryClass;
    }

    public final BinaryClass getBinaryClass() {
        return binaryClass;
    }

    @Override
    public NamedProvider getContainingFile() {
        return NamedProvider.NO_SOURCE_FILE;
    }

    @Override
    public String getPresentableString() {
        // A class whose id gives the name a.b.C yields Class 'a.b.C'.
        return "Class '" + binaryClass.getClassId().asSingleFqName().asString() + "'";
    }

    @Override
    public String toString() {
        return BinaryClassSource.class.getSimpleName() + ": " + binaryClass;
    }

}
