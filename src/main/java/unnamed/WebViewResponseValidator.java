/*
 * Async transform that fails with zzeqf code 1 when the response is null and otherwise returns the
 * stored web view future, ignoring the response's content.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzeqf;

public final class WebViewResponseValidator implements AsyncTransform {
   public final ResultFuture webViewFuture;

   public WebViewResponseValidator(ResultFuture webViewFuture) {
      this.webViewFuture = webViewFuture;
   }

   @Override
   public final ResultFuture convert(Object response) throws zzeqf {
      // Casting null succeeds, but a non-null response of another type throws ClassCastException.
      if ((AdSignalsHost)response == null) {
         throw new zzeqf(1, "Retrieve Web View from image ad response failed.");
      } else {
         return this.webViewFuture;
      }
   }
}
