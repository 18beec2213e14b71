/*
 * Provides one shared CafeNavigationEvent instance, INSTANCE, which has no state of its own beyond
 * what the superclass constructor sets.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

import net.daum.android.cafe.activity.cafe.CafeNavigationEvent;

public final class DefaultCafeFragment extends CafeNavigationEvent {
    public static final int $stable = 0;
    public static final DefaultCafeFragment INSTANCE = new DefaultCafeFragment(null);

    public DefaultCafeFragment(DefaultConstructorMarker defaultConstructorMarker) {
        super(defaultConstructorMarker);
    }
}
