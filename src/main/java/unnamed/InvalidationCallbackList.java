/*
 * RemoteCallbackList that, when a registered callback's process dies, removes that client from the
 * service's client names, using the registration cookie as an Integer.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteCallbackList;

import androidx.room.MultiInstanceInvalidationService;
import androidx.room.IMultiInstanceInvalidationCallback;

/**
 * Internal remote callback list for {@link MultiInstanceInvalidationService}.
 */
public final class InvalidationCallbackList extends RemoteCallbackList {
   public final MultiInstanceInvalidationService service;

   @Override
   public void onCallbackDied(IInterface callback, Object cookie) {
      // Routes the framework's generic hook to the typed overload; a callback of another type
      // fails the cast.
      onCallbackDied((IMultiInstanceInvalidationCallback)callback, cookie);
   }

   public InvalidationCallbackList(MultiInstanceInvalidationService service) {
      super();
      this.service = service;
   }

   public void onCallbackDied(IMultiInstanceInvalidationCallback callback, Object cookie) {
      // The cookie must be the Integer given at registration, or the cast throws
      // ClassCastException.
      this.service.getClientNames$room_runtime().remove((Integer)cookie);
   }
}
