/*
 * Singleton Dimension2 subtype with no state of its own; its constructor only forwards Kotlin's
 * default-constructor marker to the superclass.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ZeroStateHolder extends Dimension2 {
    public static final int $stable = 0;
    public static final ZeroStateHolder INSTANCE = new ZeroStateHolder(null);

    public ZeroStateHolder(DefaultConstructorMarker defaultConstructorMarker) {
        super(defaultConstructorMarker);
    }
}
