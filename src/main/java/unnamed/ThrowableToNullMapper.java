package unnamed;

import kotlin.jvm.functions.Function2;

public final class ThrowableToNullMapper implements Function2 {
    public static final ThrowableToNullMapper INSTANCE = new ThrowableToNullMapper();

    @Override // unnamed.Function2
    public final Object apply(Object p0) {
        Throwable throwable = (Throwable) p0;
        return null;
    }
}
