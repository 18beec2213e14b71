/*
 * Single shared ParametersBase with no state of its own; INSTANCE is built through the marker
 * constructor with a null marker.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class DefaultParametersHolder extends ParametersBase {
    public static final int $stable = 0;
    public static final DefaultParametersHolder INSTANCE = new DefaultParametersHolder(null);

    public DefaultParametersHolder(DefaultConstructorMarker defaultConstructorMarker) {
        super(defaultConstructorMarker);
    }
}
