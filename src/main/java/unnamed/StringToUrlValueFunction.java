/*
 * A shared stateless function that wraps a string in a UrlValue.
 */
package unnamed;

import java.util.function.Function;

public final class StringToUrlValueFunction implements Function {
    public static final  StringToUrlValueFunction INSTANCE;

    static {
        INSTANCE = new StringToUrlValueFunction();
    }

    @Override
    public final Object apply(Object string) {
        // A non-String argument throws ClassCastException.
        return new UrlValue(((String)string));
    }
}
