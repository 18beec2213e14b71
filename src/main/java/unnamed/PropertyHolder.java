/*
 * Interface for objects that expose one Kotlin reflection property through getProperty.
 */
package unnamed;

import kotlin.reflect.KProperty;

public interface PropertyHolder {
    KProperty getProperty();
}
