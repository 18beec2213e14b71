/*
 * Holds one shared NullabilityAnnotationStatesImpl, built over an empty map when the class loads;
 * getEMPTY returns that same object to every caller.
 */
package unnamed;

import java.util.Map;

import kotlin.collections.MapsKt;
import kotlin.reflect.jvm.internal.impl.load.java.NullabilityAnnotationStatesImpl;

public final class EmptyNullabilityStates {
    public static final NullabilityAnnotationStatesImpl emptyStates;
    public static final EmptyNullabilityStates instance = new EmptyNullabilityStates();

    static {
        Map emptyMap;
        emptyMap = MapsKt.emptyMap();
        emptyStates = new NullabilityAnnotationStatesImpl(emptyMap);
    }

    public final NullabilityStates getEMPTY() {
        return emptyStates;
    }
}
