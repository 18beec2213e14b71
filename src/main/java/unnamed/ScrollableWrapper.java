/*
 * Provides a shared ScrollableBase instance, INSTANCE, created at class load through the
 * constructor taking Kotlin's DefaultConstructorMarker, which receives null here.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ScrollableWrapper extends androidx.compose.foundation.gestures.ScrollableBase {
    public static final int $stable = 0;
    public static final ScrollableWrapper INSTANCE = new ScrollableWrapper(null);

    public ScrollableWrapper(DefaultConstructorMarker defaultConstructorMarker) {
        super(defaultConstructorMarker);
    }
}
