/*
 * Turns each ad error callback into an AdErrorEvent and passes it to the inherited dispatchEvent;
 * the constructor's set goes to the base class.
 */
package unnamed;

import java.util.Set;

public final class AdErrorForwarder extends BaseAdListener implements AdErrorCallback {
   public AdErrorForwarder(Set set) {
      super(set);
   }

   @Override
   public final void onAdError(com.google.android.gms.ads.internal.client.zze error) {
      AdErrorEvent event = new AdErrorEvent(error);
      this.dispatchEvent(event);
   }
}
