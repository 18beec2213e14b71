/*
 * Callback stub that forwards each ready ParcelFileDescriptor, unchanged, to the BundleSender
 * given at construction.
 */
package unnamed;

import android.os.ParcelFileDescriptor;

public final class ParcelFileDescriptorCallback extends HttpAssetsCacheCallbackStub {
   public final BundleSender owner;

   public ParcelFileDescriptorCallback(ResultCallbackAdapter adapter, BundleSender sender) {
      this.owner = sender;
   }

   @Override
   public final void onDescriptorReady(ParcelFileDescriptor descriptor) {
      this.owner.deliver(descriptor);
   }
}
