/*
 * Provides one shared instance of ProcessLifecycleBase, created eagerly when the class loads.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ProcessLifecycleSingleton extends ProcessLifecycleBase {
    public static final int $stable = 0;
    /**
     * The marker is passed as null and only forwarded to the base constructor.
     */
    public static final ProcessLifecycleSingleton INSTANCE = new ProcessLifecycleSingleton(null);

    public ProcessLifecycleSingleton(DefaultConstructorMarker defaultConstructorMarker) {
        super(defaultConstructorMarker);
    }
}
