/*
 * Binder stub for the ITriggerUrisCallback descriptor that handles only transaction code 2. It
 * unparcels a typed list of zzoh and passes it to the subclass's deliverList.
 */
package unnamed;

import android.os.Parcel;

import com.google.android.gms.measurement.internal.zzoh;

import java.util.ArrayList;
import java.util.List;

public abstract class TriggerUrisCallbackStub extends BinderStub implements ListCallback {
    public TriggerUrisCallbackStub() {
        super("com.google.android.gms.measurement.internal.ITriggerUrisCallback");
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply) {
        // Any other code returns false and leaves the transaction unhandled here.
        if (code != 2) {
            return false;
        }
        ArrayList<zzoh> createTyped = data.createTypedArrayList(zzoh.CREATOR);
        // Both the read and the fully-read check happen before deliverList is called.
        ParcelChecks.checkFullyRead(data);
        deliverList(createTyped);
        return true;
    }

    @Override
    public abstract void deliverList(List list);
}
