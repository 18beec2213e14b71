/*
 * Forwards results to a BundleSender. A service message is passed on as the result of its zzb()
 * call. A file descriptor is wrapped in an AutoCloseInputStream inside a CallbackStream and sent
 * as a stream.
 */
package unnamed;

import android.os.ParcelFileDescriptor;

import com.google.android.gms.ads.internal.util.zzba;
import com.google.android.gms.internal.ads.zzcbv;

public final class ParcelFileCallback extends FileCallbackBase {
  public final BundleSender listener;
  public final zzcbv callback;

  public ParcelFileCallback(BundleSender listener, zzcbv callback) {
    this.listener = listener;
    this.callback = callback;
  }

  @Override
  public final void onResultReady(zzba serviceMessage) {
      this.listener.sendBundle(serviceMessage.zzb());
  }

  @Override
  public final void onDescriptorReadyWithCallback(ParcelFileDescriptor fileDescriptor, zzcbv callback) {
      // Uses the callback supplied with this call, not the one stored at construction.
      this.listener.sendStream(new CallbackStream(new ParcelFileDescriptor.AutoCloseInputStream(fileDescriptor), callback));
  }

  @Override
  public final void onDescriptorReady(ParcelFileDescriptor fileDescriptor) {
      // Uses the zzcbv stored at construction. The auto-close stream closes the descriptor when
      // the stream is closed.
      this.listener.sendStream(new CallbackStream(new ParcelFileDescriptor.AutoCloseInputStream(fileDescriptor), this.callback));
  }

}
