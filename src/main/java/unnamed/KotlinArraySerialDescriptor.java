/*
 * Descriptor for an array whose elements follow the given descriptor; it reports the fixed serial
 * name "kotlin.Array".
 */
package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;

public final class KotlinArraySerialDescriptor extends AbstractSerialDescriptor {
    public KotlinArraySerialDescriptor(SerialDescriptor serialDescriptor) {
        super(serialDescriptor, null);
    }

    @Override
    public String getSerialName() {
        return "kotlin.Array";
    }
}
