/*
 * Retrofit converter factory for Optional response types: it wraps the converter Retrofit finds
 * for the Optional's type argument in an OptionalResponseConverter.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Optional;
import retrofit2.Retrofit;

public final class OptionalResponseConverterFactory extends ConverterFactory {
    public static OptionalResponseConverterFactory create() {
        return new OptionalResponseConverterFactory();
    }

    @Override
    public ValueConverter2 responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        if (EntryElements.getRawType2(type) != Optional.class) {
            // Null tells Retrofit this factory does not handle the type, so the next factory is
            // tried.
            return null;
        }
        return new OptionalResponseConverter(retrofit.responseBodyConverter(EntryElements.getTypeArgument(0, (ParameterizedType) type), annotations));
    }
}
