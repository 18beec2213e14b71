/*
 * Provides a single shared navigation event, INSTANCE, with no state of its own. The constructor
 * only passes the Kotlin default-constructor marker on to the superclass.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

import net.daum.android.cafe.activity.cafe.CafeNavigationEvent;

public final class CafeDefaultHolder extends CafeNavigationEvent {

    public static final int $stable = 0;
    public static final CafeDefaultHolder INSTANCE = new CafeDefaultHolder(null);

    public CafeDefaultHolder(DefaultConstructorMarker defaultConstructorMarker) {
        super(defaultConstructorMarker);
    }
}
