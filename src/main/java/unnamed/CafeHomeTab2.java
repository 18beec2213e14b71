/*
 * Defines a navigation event that carries no fields of its own; INSTANCE is a ready-made shared
 * object built with a null constructor marker, which is passed straight to the parent.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

import net.daum.android.cafe.activity.cafe.CafeNavigationEvent;

public final class CafeHomeTab2 extends CafeNavigationEvent {
    public static final int $stable = 0;
    public static final CafeHomeTab2 INSTANCE = new CafeHomeTab2(null);

    public CafeHomeTab2(DefaultConstructorMarker defaultConstructorMarker) {
        super(defaultConstructorMarker);
    }
}
