/*
 * Reads a value for a receiver object, given the property's reflection metadata.
 */
package unnamed;

import kotlin.reflect.KProperty;

public interface ValueProvider10 {
    Object getValue(Object obj, KProperty propertyMetadata);
}
