/*
 * Singleton case of SealedState; the shared INSTANCE is built once with a null constructor marker.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class DefaultState extends SealedState {
    public static final DefaultState INSTANCE = new DefaultState(null);

    public DefaultState(DefaultConstructorMarker marker) {
        super(marker);
    }
}
