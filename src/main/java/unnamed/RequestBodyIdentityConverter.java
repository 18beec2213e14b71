/*
 * A converter that returns the okhttp3.q value it receives unchanged; one shared instance suffices
 * because it holds no state.
 */
package unnamed;

public final class RequestBodyIdentityConverter implements ValueConverter2 {
    public static final RequestBodyIdentityConverter INSTANCE = new RequestBodyIdentityConverter();

    public okhttp3.q convert(okhttp3.q body) {
        return body;
    }

    @Override
    public Object convert(Object obj) {
        return convert((okhttp3.q) obj);
    }
}
