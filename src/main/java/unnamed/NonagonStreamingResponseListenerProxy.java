/*
 * Client-side Binder proxy for the INonagonStreamingResponseListener interface, whose descriptor
 * is passed to the base class. Each method writes its arguments into a Parcel from obtainData and
 * sends it with its own transaction code: 1 for a single file descriptor, 2 for a zzba response,
 * and 3 for a descriptor followed by a zzcbv block.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.ParcelFileDescriptor;

import com.google.android.gms.ads.internal.util.zzba;
import com.google.android.gms.internal.ads.zzcbv;

public final class NonagonStreamingResponseListenerProxy extends BinderProxyBase implements IParcelFileCallback {
  public NonagonStreamingResponseListenerProxy(final IBinder              $remote) {
    super($remote, "com.google.android.gms.ads.internal.request.INonagonStreamingResponseListener");
  }

  @Override
  public final void onFileDescriptor(
      final ParcelFileDescriptor $file
  ) {
    final Parcel $data = this.obtainData();
    ParcelHelper.writeParcelable($data, $file);
    this.sendTransaction($data, 1);
  }
  @Override
  public final void onResult(
      final zzba $response 
  ) {
    final Parcel $data = this.obtainData();
    ParcelHelper.writeParcelable($data, $response);
    this.sendTransaction($data, 2);
  }
  @Override
  public final void onFileDescriptorWithData(
      final ParcelFileDescriptor $blockInfoFile,
      final zzcbv                $blockData
  ) {
    final Parcel $data = this.obtainData();
    ParcelHelper.writeParcelable($data, $blockInfoFile);
    // The receiving side reads parcel contents in write order, so the descriptor must stay ahead
    // of the block data.
    ParcelHelper.writeParcelable($data, $blockData);
    this.sendTransaction($data, 3);
  }
}
