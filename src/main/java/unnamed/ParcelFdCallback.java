/*
 * Binder interface through which a ParcelFileDescriptor is handed back once it is ready.
 */
package unnamed;

import android.os.IInterface;
import android.os.ParcelFileDescriptor;

public interface ParcelFdCallback extends IInterface {
    void onDescriptorReady(ParcelFileDescriptor fd);
}
