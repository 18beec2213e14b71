/*
 * Single shared ProfileState instance, reached through INSTANCE; it adds no state, and its
 * constructor only forwards to the superclass.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class StableSingleton2 extends ProfileState {
    public static final int $stable = 0;
    public static final StableSingleton2 INSTANCE = new StableSingleton2((DefaultConstructorMarker) null);

    public StableSingleton2(DefaultConstructorMarker defaultConstructorMarker) {
        super(defaultConstructorMarker);
    }
}
