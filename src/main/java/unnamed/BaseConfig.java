/*
 * Abstract base whose marker constructor ignores its argument and runs the no-argument one.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class BaseConfig {
    public BaseConfig() {
    }

    public BaseConfig(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }
}
