/*
 * Singleton Function1 that unboxes its argument as a Number and always returns null.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class NullFunction implements Function1 {
    public static final NullFunction INSTANCE = new NullFunction();

    public final Void invoke(int value) {
        return null;
    }

    @Override
    public Object invoke(Object object) {
        // A non-Number argument throws ClassCastException here.
        return this.invoke(((Number) object).intValue());
    }
}
