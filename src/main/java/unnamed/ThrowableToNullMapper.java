/*
 * Shared stateless function that casts its argument to Throwable and always returns null; an
 * argument of any other type throws ClassCastException.
 */
package unnamed;

import java.util.function.Function;

public final class ThrowableToNullMapper implements Function {
    public static final ThrowableToNullMapper INSTANCE = new ThrowableToNullMapper();

    @Override // java.util.function.Function
    public final Object apply(Object p0) {
        Throwable throwable = (Throwable) p0;
        return null;
    }
}
