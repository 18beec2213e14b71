/*
 * Shared three-argument function that ignores all its arguments and always returns null.
 */
package unnamed;

import kotlin.jvm.functions.Function3;

public final class NullTriInvoker implements Function3 {
    public static final NullTriInvoker INSTANCE = new NullTriInvoker();

    @Override
    public final Void invoke(Object first, Object second, Object third) {
        return null;
    }
}
