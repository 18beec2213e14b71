/*
 * A shared, stateless Function0 whose invoke returns null on each call.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class NullFunction0 implements Function0 {
    public static final NullFunction0 INSTANCE = new NullFunction0();

    @Override
    public final Void invoke() {
        return null;
    }
}
