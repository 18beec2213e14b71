/*
 * Closes a ResponseBody and yields null, so the body's content is discarded. One shared instance
 * is used for every call.
 */
package unnamed;

import okhttp3.ResponseBody;

public final class CloseBodyConverter implements ValueConverter2 {

    public static final CloseBodyConverter INSTANCE = new CloseBodyConverter();

    public Void convert(ResponseBody value) {
        value.close();
        return null;
    }

    @Override
    public Object convert(Object value) {
        // Bridge from the untyped interface. An argument that is not a ResponseBody throws
        // ClassCastException.
        return convert((ResponseBody) value);
    }
}
