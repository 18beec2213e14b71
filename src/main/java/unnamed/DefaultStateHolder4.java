/*
 * Shared INSTANCE of an api subclass, built through the marker-taking constructor and adding no
 * state or behavior of its own.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class DefaultStateHolder4 extends api {

    public static final DefaultStateHolder4 INSTANCE = new DefaultStateHolder4(null);
    public static final int $stable = 0;

    public DefaultStateHolder4(DefaultConstructorMarker defaultConstructorMarker) {
        super(defaultConstructorMarker);
    }
}
