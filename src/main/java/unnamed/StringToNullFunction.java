package unnamed;

import java.util.List;

public final class StringToNullFunction implements ValueMapper {
    public static final StringToNullFunction INSTANCE = new StringToNullFunction();

    @Override // unnamed.ValueMapper
    public final Object apply(Object obj) {
        // Non-String input throws ClassCastException here instead of returning null.
        String value = (String) obj;

        // The shared list is read, but every input maps to null.
        List items = ListRegistry.items;

        return null;
    }
}
