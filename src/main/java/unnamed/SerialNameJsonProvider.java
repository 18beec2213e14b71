/*
 * Strategy that picks the JSON name for an element of a serial descriptor, given the element's
 * index and serial name; Builtins holds the default provider.
 */
package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;

public interface SerialNameJsonProvider {

    SerialNameProviders Builtins = SerialNameProviders.DEFAULT;

    String serialNameForJson(SerialDescriptor descriptor, int elementIndex, String serialName);
}
