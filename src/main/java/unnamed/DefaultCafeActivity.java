/*
 * Provides one shared INSTANCE of a stateless CafeNavigationEvent subtype, constructed with a null
 * marker.
 */
package unnamed;

import net.daum.android.cafe.activity.cafe.CafeNavigationEvent;

public final class DefaultCafeActivity extends CafeNavigationEvent {
    public static final int $stable = 0;
    public static final DefaultCafeActivity INSTANCE = new DefaultCafeActivity(null);

    public DefaultCafeActivity(ConstructorMarker marker) {
        super(marker);
    }
}
