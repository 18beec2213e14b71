/*
 * Singleton idle status, built through the marker constructor, whose toString gives "Idle()".
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class Idle extends StatusBase {
    public static final Idle INSTANCE = new Idle(null);

    @Override
    public String toString() {
        return "Idle()";
    }

    public Idle(DefaultConstructorMarker marker) {
        super(marker);
    }
}
