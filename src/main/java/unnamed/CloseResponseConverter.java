/*
 * A shared converter that closes the response body and returns Unit, so the content is never read.
 */
package unnamed;

import kotlin.Unit;
import okhttp3.ResponseBody;

public final class CloseResponseConverter implements ValueConverter2 {

    public static final CloseResponseConverter INSTANCE = new CloseResponseConverter();

    public Unit convert(ResponseBody response) {
        response.close();
        return Unit.INSTANCE;
    }

    @Override
    public Object convert(Object value) {
        // This is the generic entry point. It casts to ResponseBody, so a value of any other type
        // throws ClassCastException.
        return convert((ResponseBody) value);
    }
}
