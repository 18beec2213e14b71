/*
 * Singleton Function1 that unboxes its argument from Number to int and always returns null; a
 * non-Number argument fails the cast.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class NullIntLambda implements Function1 {
    public static final NullIntLambda INSTANCE = new NullIntLambda();

    @Override
    public Object invoke(Object value) {
        return invoke(((Number) value).intValue());
    }

    public final Void invoke(int i) {
        return null;
    }
}
