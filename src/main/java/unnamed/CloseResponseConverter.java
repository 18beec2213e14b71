package unnamed;

import kotlin.Unit;

public final class CloseResponseConverter implements ValueConverter2 {

    public static final CloseResponseConverter INSTANCE = new CloseResponseConverter();

    /**
     * Consumes the response only to close it; the body is discarded and Unit is returned.
     */
    public Unit convert(okhttp3.s response) {
        response.close();
        return Unit.INSTANCE;
    }

    @Override
    public Object convert(Object value) {
        return convert((okhttp3.s) value);
    }
}
