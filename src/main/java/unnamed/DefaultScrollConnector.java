/*
 * Holds one shared instance created by passing a null default-constructor marker to the
 * superclass; the class adds no members of its own.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class DefaultScrollConnector extends androidx.compose.foundation.gestures.s {
    public static final int $stable = 0;
    public static final DefaultScrollConnector INSTANCE = new DefaultScrollConnector(null);

    public DefaultScrollConnector(DefaultConstructorMarker defaultConstructorMarker) {
        super(defaultConstructorMarker);
    }
}
