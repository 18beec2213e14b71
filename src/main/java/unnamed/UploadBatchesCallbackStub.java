/*
 * Binder stub for upload-batch callbacks. Transaction code 2 reads a zzoq parcelable, finishes the
 * parcel and hands the batch to handleUploadBatches; any other code returns false.
 */
package unnamed;

import android.os.Parcel;

import com.google.android.gms.measurement.internal.zzoq;

public abstract class UploadBatchesCallbackStub extends BinderStub implements UploadBatchesCallback {
    public UploadBatchesCallbackStub() {
        super("com.google.android.gms.measurement.internal.IUploadBatchesCallback");
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply) {
        if (code == 2) {
            zzoq batches = (zzoq) ParcelUtils.readParcelable(data, zzoq.CREATOR);
            // The parcel is finished before the handler runs, so the handler receives only the
            // decoded batch.
            ParcelUtils.finish(data);
            handleUploadBatches(batches);
            return true;
        }
        return false;
    }

    @Override
    public abstract void handleUploadBatches(zzoq batches);
}
