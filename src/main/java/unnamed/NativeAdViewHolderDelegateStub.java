/*
 * Receives binder calls for a native ad view holder and maps each transaction code to one of three
 * abstract callbacks that subclasses implement. onTransact reads any view argument from the
 * parcel, calls the callback and writes an empty success reply.
 */
package unnamed;

import android.os.Parcel;

public abstract class NativeAdViewHolderDelegateStub extends BinderStub implements NativeAdViewHolderDelegate {
   public NativeAdViewHolderDelegateStub() {
      // The interface descriptor string given to the binder base class.
      super("com.google.android.gms.ads.internal.formats.client.INativeAdViewHolderDelegate");
   }

   @Override
   public final boolean onTransact(int code, Parcel data, Parcel reply) {
      boolean handled;
      // Codes 1 and 3 read a wrapped view before calling attach or release, and code 2 takes no
      // arguments and calls detach.
      switch (code) {
         case 1: {
            ObjectWrapper view = ObjectWrapperStub.asInterface(data.readStrongBinder());
            ParcelUtils.enforceNoDataAvail(data);
            this.onAttachView(view);
            reply.writeNoException();
            handled = true;
            break;
         }
         case 2:
            this.onDetachView();
            reply.writeNoException();
            handled = true;
            break;
         case 3: {
            ObjectWrapper view = ObjectWrapperStub.asInterface(data.readStrongBinder());
            ParcelUtils.enforceNoDataAvail(data);
            this.onReleaseView(view);
            reply.writeNoException();
            handled = true;
            break;
         }
         // An unknown code returns false, and no reply is written for it.
         default:
            handled = false;
      }

      return handled;
   }

   @Override
   public abstract void onAttachView(ObjectWrapper view);

   @Override
   public abstract void onDetachView();

   @Override
   public abstract void onReleaseView(ObjectWrapper view);
}
