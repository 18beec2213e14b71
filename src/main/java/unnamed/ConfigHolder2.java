/*
 * Holds no state; its one constructor ignores a marker argument.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ConfigHolder2 {
    public ConfigHolder2(DefaultConstructorMarker $constructor_marker) {
    }
}
