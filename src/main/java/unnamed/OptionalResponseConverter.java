package unnamed;

import java.util.Optional;

public final class OptionalResponseConverter implements ValueConverter2 {
    public final ValueConverter2 delegate;

    @Override
    public Object convert(Object value) {
        return convert((okhttp3.s) value);
    }

    public OptionalResponseConverter(ValueConverter2 valueConverter) {
        this.delegate = valueConverter;
    }

    public Optional<Object> convert(okhttp3.s body) {
        return Optional.ofNullable(this.delegate.convert(body));
    }
}
