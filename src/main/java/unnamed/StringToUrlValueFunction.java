package unnamed;

import kotlin.jvm.functions.Function2;

public final class StringToUrlValueFunction implements Function2 {
    public static final  StringToUrlValueFunction INSTANCE;

    static {
        INSTANCE = new StringToUrlValueFunction();
    }

    @Override
    public final Object apply(Object string) {
        return new UrlValue(((String)string));
    }
}
