/*
 * Binder stub base for the custom-rendered-ad loaded listener; asInterface turns an IBinder into
 * that listener type.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

public abstract class CustomRenderedAdLoadedListenerStub extends BinderStub implements CustomRenderedAdListener {
   public static CustomRenderedAdListener asInterface(IBinder binder) {
      if (binder == null) {
         return null;
      } else {
         // The descriptor must match the one passed to super in the constructor, or a local stub
         // is not found.
         IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.ads.internal.customrenderedad.client.IOnCustomRenderedAdLoadedListener");
         // Returns the local object when it implements the listener, and otherwise wraps the
         // binder in a proxy with the same descriptor.
         return localInterface instanceof CustomRenderedAdListener ? (CustomRenderedAdListener)localInterface : new BinderProxy3(binder, "com.google.android.gms.ads.internal.customrenderedad.client.IOnCustomRenderedAdLoadedListener");
      }
   }

   protected CustomRenderedAdLoadedListenerStub() {
      super("com.google.android.gms.ads.internal.customrenderedad.client.IOnCustomRenderedAdLoadedListener");
   }
}
