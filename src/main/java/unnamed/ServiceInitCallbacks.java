/*
 * Binder callback interface whose three methods each receive an int code along with a binder and
 * bundle, a binder and zzj value, or only a bundle.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;

import com.google.android.gms.common.internal.zzj;

public interface ServiceInitCallbacks extends IInterface {

    void onPostInitComplete(int i, IBinder iBinder, Bundle bundle);

    void onServiceBinderReady(int i, IBinder iBinder, zzj info);

    void onStatusBundle(int i, Bundle bundle);
}
