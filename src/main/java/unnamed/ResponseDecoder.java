/*
 * Stateless singleton function that casts its KeyParams2 input to RequestSpec3 and returns the
 * result of RequestSpecDecoder.decode.
 */
package unnamed;

public final class ResponseDecoder implements GeneralSecurityFunction {
    public static final ResponseDecoder INSTANCE = new ResponseDecoder();

    @Override
    public final Object apply(KeyParams2 params) {
        return RequestSpecDecoder.decode((RequestSpec3) params);
    }
}
