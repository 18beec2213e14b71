/*
 * Descriptor for a HashSet whose elements use the given descriptor, reporting the Kotlin HashSet
 * serial name.
 */
package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;

public final class HashSetSerializer extends AbstractSerialDescriptor {
    @Override
    public String getSerialName() {
        return "kotlin.collections.HashSet";
    }

    public HashSetSerializer(SerialDescriptor serialDescriptor) {
        super(serialDescriptor, null);
    }
}
