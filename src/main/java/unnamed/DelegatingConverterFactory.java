package unnamed;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

public final class DelegatingConverterFactory extends ConverterFactoryBase {
    public static final int $stable = 8;
    public final ConverterFactoryBase delegate;

    public DelegatingConverterFactory(ConverterFactoryBase delegate) {
        // Each getClass call here forces a NullPointerException on null arguments before
        // delegating.
        delegate.getClass();
        this.delegate = delegate;
    }

    @Override
    public ValueConverter2 requestBodyConverter(Type type, Annotation[] parameterAnnotations, Annotation[] methodAnnotations, ApiClient client) {
        type.getClass();
        parameterAnnotations.getClass();
        methodAnnotations.getClass();
        client.getClass();
        // Request conversion passes straight through to the delegate.
        return this.delegate.requestBodyConverter(type, parameterAnnotations, methodAnnotations, client);
    }

    @Override
    public ValueConverter2 responseBodyConverter(Type type, Annotation[] annotations, ApiClient client) {
        type.getClass();
        annotations.getClass();
        client.getClass();
        // Only the response converter is wrapped, in CafeErrorCompatConverter.
        return new CafeErrorCompatConverter(this.delegate.responseBodyConverter(type, annotations, client));
    }
}
