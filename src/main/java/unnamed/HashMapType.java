/*
 * Map serial descriptor named kotlin.collections.HashMap, built from key and value descriptors
 * with null as the last argument.
 */
package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;

public final class HashMapType extends MapTypeBase {
    public HashMapType(SerialDescriptor keyDescriptor, SerialDescriptor valueDescriptor) {
        super("kotlin.collections.HashMap", keyDescriptor, valueDescriptor, null);
    }
}
