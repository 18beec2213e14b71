/*
 * Holds a single shared InstanceHolder2, created once when the class loads, with a null
 * constructor marker.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class InstanceHolder2 extends BaseConfig2 {

    public InstanceHolder2(DefaultConstructorMarker defaultConstructorMarker) {
        super(defaultConstructorMarker);
    }

    public static final InstanceHolder2 INSTANCE = new InstanceHolder2(null);
}
