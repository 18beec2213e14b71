/*
 * Contract for one interception step that maps an InterceptorChain to an okhttp3.r.
 */
package unnamed;

public interface HttpInterceptor {

    HttpInterceptorCompanion Companion = HttpInterceptorCompanion.DEFAULT;

    okhttp3.r intercept(InterceptorChain interceptorChain);
}
