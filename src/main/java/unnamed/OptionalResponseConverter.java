/*
 * Wraps another converter so that a response body converts to an Optional. The result holds the
 * delegate's value, or is empty when the delegate returns null.
 */
package unnamed;

import java.util.Optional;
import okhttp3.ResponseBody;

public final class OptionalResponseConverter implements ValueConverter2 {
    public final ValueConverter2 delegate;

    @Override
    public Object convert(Object value) {
        // The untyped entry point casts to ResponseBody, so any other kind of value fails with
        // ClassCastException.
        return convert((ResponseBody) value);
    }

    public OptionalResponseConverter(ValueConverter2 valueConverter) {
        this.delegate = valueConverter;
    }

    public Optional<Object> convert(ResponseBody body) {
        return Optional.ofNullable(this.delegate.convert(body));
    }
}
