/*
 * A Retrofit converter factory that handles raw OkHttp bodies, Void and Unit. Returning null for
 * any other type lets Retrofit ask the next factory.
 */
package unnamed;

import kotlin.Unit;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

public final class BodyConverterFactory extends ConverterFactory {
    @Override // unnamed.ConverterFactory
    public ValueConverter2 responseBodyConverter(Type type, Annotation[] annotationArr, Retrofit retrofit) {
        // A ResponseBody is passed through as-is when RuntimeMarker3 is among the annotations, and
        // goes through the buffering converter otherwise.
        if (type == okhttp3.ResponseBody.class) {
            if (EntryElements.hasAnnotation(annotationArr, RuntimeMarker3.class)) {
                return ResponseIdentityConverter.INSTANCE;
            }
            return BufferingResponseConverter.INSTANCE;
        }
        if (type == Void.class) {
            return CloseBodyConverter.INSTANCE;
        }
        // Unit is handled only while EntryElements.useCachedLookup is true; otherwise this factory
        // declines Unit as well.
        if (!EntryElements.useCachedLookup || type != Unit.class) {
            return null;
        }
        return CloseResponseConverter.INSTANCE;
    }

    @Override // unnamed.ConverterFactory
    public ValueConverter2 requestBodyConverter(Type type, Annotation[] annotationArr, Annotation[] annotationArr2, Retrofit retrofit) {
        // Matches any RequestBody subtype by its raw type and passes it through unchanged.
        if (okhttp3.RequestBody.class.isAssignableFrom(EntryElements.getRawType2(type))) {
            return RequestBodyIdentityConverter.INSTANCE;
        }
        return null;
    }
}
