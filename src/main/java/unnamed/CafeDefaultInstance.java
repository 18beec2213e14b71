/*
 * Shared singleton navigation event with no data of its own; callers use INSTANCE, and the marker
 * constructor ignores its argument.
 */
package unnamed;

public final class CafeDefaultInstance extends net.daum.android.cafe.activity.cafe.CafeNavigationEvent {
    public static final int $stable = 0;
    public static final CafeDefaultInstance INSTANCE = new CafeDefaultInstance(null);

    public CafeDefaultInstance(ConstructorMarker marker) {
        super((kotlin.jvm.internal.DefaultConstructorMarker) null);
    }
}
