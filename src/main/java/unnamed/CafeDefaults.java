/*
 * Stateless CafeNavigationEvent subclass used through the single shared INSTANCE, built by handing
 * a null DefaultConstructorMarker to the superclass constructor.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

import net.daum.android.cafe.activity.cafe.CafeNavigationEvent;

public final class CafeDefaults extends CafeNavigationEvent {
    public static final int $stable = 0;
    public static final CafeDefaults INSTANCE = new CafeDefaults(null);

    public CafeDefaults(DefaultConstructorMarker defaultConstructorMarker) {
        super(defaultConstructorMarker);
    }
}
