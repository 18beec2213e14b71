/*
 * Client-side binder proxy for a session service. Each method writes its arguments into a parcel
 * from obtainParcel in a fixed order and sends it through transact with its own code: prewarm 1,
 * endSession 2, open 3.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

import java.util.List;

public final class SessionServiceProxy extends BinderProxyBase implements SessionService {
    @Override
    public void endSession(IObjectWrapper iObjectWrapper, String str) {
        // The write order and the code must match what the receiving side reads, or the arguments
        // are misread.
        Parcel _install = obtainParcel();
        ParcelUtils.writeStrongBinder(_install, iObjectWrapper);
        _install.writeString(str);
        transact(_install, 2);
    }

    @Override
    public void open(IObjectWrapper iObjectWrapper, String str, String str2, Bundle bundle, boolean z, SessionCallback resizeAdCallback) {
        Parcel _install = obtainParcel();
        ParcelUtils.writeStrongBinder(_install, iObjectWrapper);
        _install.writeString(str);
        _install.writeString(str2);
        ParcelUtils.writeBundle(_install, bundle);
        // The boolean is sent as int 1 or 0.
        _install.writeInt(z ? 1 : 0);
        ParcelUtils.writeStrongBinder(_install, resizeAdCallback);
        transact(_install, 3);
    }

    @Override
    public void prewarm(IObjectWrapper iObjectWrapper, List<Bundle> list, PrewarmCallback prewarmAdsCallback) {
        Parcel _install = obtainParcel();
        ParcelUtils.writeStrongBinder(_install, iObjectWrapper);
        // writeTypedList writes the list size and then each bundle.
        _install.writeTypedList(list);
        ParcelUtils.writeStrongBinder(_install, prewarmAdsCallback);
        transact(_install, 1);
    }

    public SessionServiceProxy(IBinder iBinder, String str) {
        super(iBinder, str);
    }
}
