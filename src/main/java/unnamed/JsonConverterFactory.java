/*
 * Supplies Retrofit converters built from a single json object. Request body converters combine a
 * serializer for the declared type with the configured media type, and response body converters
 * use a serializer for the type alone. Annotations and the Retrofit instance are ignored, and
 * neither method declines a type by returning null.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import retrofit2.Retrofit;

public final class JsonConverterFactory extends nm3 {
    public final okhttp3.k mediaType;
    public final mtf json;

    public JsonConverterFactory(okhttp3.k contentType, mtf json) {
        this.mediaType = contentType;
        this.json = json;
    }

    @Override
    public om3 requestBodyConverter(Type type, Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {
        return new gtf(this.mediaType, (etf) this.json.serializer(type), this.json);
    }

    @Override
    public om3 responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        return new po4((no4) this.json.serializer(type), this.json);
    }
}
