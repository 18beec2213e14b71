/*
 * Adapts the platform MediaBrowser subscription callback by forwarding children-loaded and error
 * events unchanged to the wrapped listener.
 */
package unnamed;

import android.media.browse.MediaBrowser;
import android.support.v4.media.SubscriptionCallbackStub;

import java.util.List;

public class MediaSubscriptionCallbackWrapper extends MediaBrowser.SubscriptionCallback {
   public final MediaSubscriptionListener callback;

   /**
    * The listener must be a SubscriptionCallbackStub, since each forwarded call casts it and
    * throws ClassCastException otherwise.
    */
   public MediaSubscriptionCallbackWrapper(MediaSubscriptionListener callback) {
      this.callback = callback;
   }

   @Override
   public void onChildrenLoaded(String parentId, List<MediaBrowser.MediaItem> children) {
      ((SubscriptionCallbackStub)this.callback).onChildrenLoaded(parentId, children);
   }

   @Override
   public void onError(String parentId) {
      ((SubscriptionCallbackStub)this.callback).onError(parentId);
   }
}
