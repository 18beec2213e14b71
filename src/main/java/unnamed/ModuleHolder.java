/*
 * An empty class whose only constructor takes Kotlin's DefaultConstructorMarker.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ModuleHolder {
    public ModuleHolder(DefaultConstructorMarker $constructor_marker) {
    }
}
