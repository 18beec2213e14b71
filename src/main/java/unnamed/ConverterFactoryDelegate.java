package unnamed;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

/**
 * Passes request conversion straight to Gson and wraps every response converter in a
 * ResponseConverter.
 */
public class ConverterFactoryDelegate extends ConverterFactory {
   public final GsonConverterFactory delegate;

   public ConverterFactoryDelegate(GsonConverterFactory delegate) {
      this.delegate = delegate;
   }

   @Override
   public Converter requestBodyConverter(Type type, Annotation[] parameterAnnotations, Annotation[] methodAnnotations, RetrofitInstance retrofit) {
      return this.delegate.requestBodyConverter(type, parameterAnnotations, methodAnnotations, retrofit);
   }

   @Override
   public Converter responseBodyConverter(Type type, Annotation[] annotations, RetrofitInstance retrofit) {
      Converter converter = this.delegate.responseBodyConverter(type, annotations, retrofit);
      // The annotations and this factory are passed along so the wrapper can act on them.
      return new ResponseConverter(this, annotations, converter);
   }
}
