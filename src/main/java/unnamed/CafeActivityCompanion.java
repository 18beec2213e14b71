/*
 * Defines a singleton CafeNavigationEvent value, INSTANCE, built by passing a null marker to the
 * superclass constructor.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import net.daum.android.cafe.activity.cafe.CafeNavigationEvent;

public final class CafeActivityCompanion extends CafeNavigationEvent {
    public static final int $stable = 0;
    public static final CafeActivityCompanion INSTANCE = new CafeActivityCompanion(null);

    public CafeActivityCompanion(DefaultConstructorMarker marker) {
        super(marker);
    }
}
