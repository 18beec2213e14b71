/*
 * OkHttp interceptor that lets the request proceed, then rebuilds the response with its body
 * wrapped in a ProgressResponseBody tied to the request URL and a fresh ProgressTracker.
 */
package unnamed;

import java.util.Objects;

public final class ResponseBodyInterceptor implements okhttp3.Interceptor {
   @Override
   public final okhttp3.Response intercept(okhttp3.Interceptor.Chain chain) {
      okhttp3.Request request = chain.request();
      okhttp3.Response response = chain.proceed(request);
      ProgressTracker tracker = new ProgressTracker();
      // requireNonNull throws NullPointerException when the response has no body.
      return response.newBuilder().body(new ProgressResponseBody(request.url(), Objects.requireNonNull(response.body()), tracker)).build();
   }
}
