/*
 * Abstract base with no fields besides a constant; its constructor ignores its marker argument.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class StableStateHolder {

    public static final int $stable = 8;

    public StableStateHolder(DefaultConstructorMarker defaultConstructorMarker) {
    }
}
