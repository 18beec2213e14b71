/*
 * A Retrofit converter factory layered on a Gson factory. Request bodies are converted by the Gson
 * factory as is. Every response converter from the Gson factory is wrapped in a ResponseConverter
 * that also receives this factory and the call's annotations.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class ConverterFactoryDelegate extends Converter.Factory {
   public final GsonConverterFactory delegate;

   public ConverterFactoryDelegate(GsonConverterFactory delegate) {
      this.delegate = delegate;
   }

   @Override
   public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {
      return this.delegate.requestBodyConverter(type, parameterAnnotations, methodAnnotations, retrofit);
   }

   @Override
   public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
      Converter<ResponseBody, ?> converter = this.delegate.responseBodyConverter(type, annotations, retrofit);
      return new ResponseConverter(this, annotations, converter);
   }
}
