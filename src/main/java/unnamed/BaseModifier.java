/*
 * Abstract modifier element base with no state; the constructor ignores its marker argument.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class BaseModifier implements ModifierElement {
    public static final int $stable = 0;

    public BaseModifier(DefaultConstructorMarker defaultConstructorMarker) {
    }
}
