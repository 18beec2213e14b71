/*
 * Provider whose get() returns the shared immutable empty set.
 */
package unnamed;

import java.util.Collections;
import java.util.Set;

/**
 * 빈 Set(Collections.EMPTY_SET)을 공급하는 Provider
 */
public final class EmptySetProvider implements ObjectProvider {

    /**
     * The module argument is ignored, and each call allocates a new provider.
     */
    public static EmptySetProvider create(SessionModule module) {
        return new EmptySetProvider();
    }

    @Override
    public final Object get() {
        Set set = Collections.EMPTY_SET;
        Checks.checkNotNull(set);
        return (Set) set;
    }
}
