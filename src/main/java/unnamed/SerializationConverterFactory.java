/*
 * Converter factory that builds request and response body converters around one shared serial
 * converter. For each call it looks up the serializer for the requested type, and the request side
 * also receives the client field.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

public final class SerializationConverterFactory extends ConverterFactory {
    public final okhttp3.k client;
    public final SerialConverter json;

    public SerializationConverterFactory(okhttp3.k client, SerialConverter json) {
        super();
        // These getClass calls serve as null checks: a null argument throws NullPointerException
        // here instead of failing later.
        client.getClass();
        json.getClass();
        this.client = client;
        this.json = json;
    }

    @Override
    public BodyConverter requestBodyConverter(Type type, Annotation[] parameterAnnotations, Annotation[] methodAnnotations, RetrofitClient retrofit) {
        type.getClass();
        parameterAnnotations.getClass();
        methodAnnotations.getClass();
        retrofit.getClass();
        SerialConverter serialConverter = this.json;
        // The serializer lookup result is cast to MessageSerializer here, while the response side
        // casts the same kind of lookup to MessageDeserializer.
        return new SerializationRequestConverter(this.client, (MessageSerializer) serialConverter.serializer(type), serialConverter);
    }

    @Override
    public BodyConverter responseBodyConverter(Type type, Annotation[] annotations, RetrofitClient retrofit) {
        type.getClass();
        annotations.getClass();
        retrofit.getClass();
        SerialConverter serialConverter = this.json;
        return new SerializationResponseConverter((MessageDeserializer) serialConverter.serializer(type), serialConverter);
    }
}
