/*
 * Retrofit converter factory that passes request body conversion straight to a wrapped factory.
 * Every response body converter it gets from that factory is wrapped in CafeErrorCompatConverter,
 * so responses pass through that class on their way to the caller.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;

public final class DelegatingConverterFactory extends Converter.Factory {
    public static final int $stable = 8;
    public final Converter.Factory delegate;

    public DelegatingConverterFactory(Converter.Factory delegate) {
        // getClass serves as a null check, so a null argument fails with NullPointerException here
        // rather than later during a call.
        delegate.getClass();
        this.delegate = delegate;
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit client) {
        type.getClass();
        parameterAnnotations.getClass();
        methodAnnotations.getClass();
        client.getClass();
        return this.delegate.requestBodyConverter(type, parameterAnnotations, methodAnnotations, client);
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit client) {
        type.getClass();
        annotations.getClass();
        client.getClass();
        // The delegate's converter is never returned bare; it is always wrapped before it is
        // returned.
        return new CafeErrorCompatConverter(this.delegate.responseBodyConverter(type, annotations, client));
    }
}
