/*
 * Binder stub under a fixed interface descriptor. onTransact decodes three transaction codes. For
 * each it reads the arguments in a set order, rejects leftover data, calls the matching abstract
 * method, and writes an exception-free reply. Subclasses provide the three operations. Any other
 * code returns false without touching the reply.
 */
package unnamed;

import android.os.Parcel;

public abstract class WorkManagerUtilStub extends BinderStub implements WorkManagerUtilApi {
    public WorkManagerUtilStub() {
        super("com.google.android.gms.ads.internal.util.IWorkManagerUtil");
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply) {
        switch (code) {
            // Reads a binder wrapped as IObjectWrapper and then two strings; the calling side must
            // write them in this same order.
            case 1: {
                IObjectWrapper workManager = ObjectWrapperStub.asInterface(data.readStrongBinder());
                String workRequest = data.readString();
                String subscriber = data.readString();
                // Runs before the method call, so extra trailing data is caught before any work is
                // enqueued.
                ParcelUtils.checkNoExtraData(data);
                boolean result = this.enqueueWork(workManager, workRequest, subscriber);
                reply.writeNoException();
                // The boolean result is sent as an int: 1 for true, 0 for false.
                reply.writeInt(result ? 1 : 0);
                return true;
            }
            // Cancelling returns nothing, so the reply holds only the no-exception marker.
            case 2: {
                IObjectWrapper workManager = ObjectWrapperStub.asInterface(data.readStrongBinder());
                ParcelUtils.checkNoExtraData(data);
                cancelWork(workManager);
                reply.writeNoException();
                return true;
            }
            case 3: {
                IObjectWrapper workManager = ObjectWrapperStub.asInterface(data.readStrongBinder());
                // Reads the parcelable argument through its CREATOR, after the binder.
                com.google.android.gms.ads.internal.offline.buffering.zza subscriber =
                        (com.google.android.gms.ads.internal.offline.buffering.zza) ParcelUtils.readParcelable(data,
                                com.google.android.gms.ads.internal.offline.buffering.zza.CREATOR);
                ParcelUtils.checkNoExtraData(data);
                boolean result = this.scheduleOfflineUpload(workManager, subscriber);
                reply.writeNoException();
                reply.writeInt(result ? 1 : 0);
                return true;
            }
        }
        // Returning false signals the code was not handled here.
        return false;
    }

    @Override
    public abstract boolean enqueueWork(IObjectWrapper workManager, String workRequest, String subscriber);

    @Override
    public abstract void cancelWork(IObjectWrapper workManager);

    @Override
    public abstract boolean scheduleOfflineUpload(IObjectWrapper workManager,
            com.google.android.gms.ads.internal.offline.buffering.zza subscriber);
}
