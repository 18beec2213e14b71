/*
 * Client-side binder proxy for the out-of-context tester; notifyViews sends a string and two
 * object wrappers as transaction code 1.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;

public final class OutOfContextTesterProxy extends BinderProxyBase
    implements ObjectWrapperCallback
{
    public OutOfContextTesterProxy(IBinder remote)
    { super(remote, "com.google.android.gms.ads.internal.client.IOutOfContextTester"); }

    @Override
    public final void notifyViews(String s0, RemoteObjectWrapper w0, RemoteObjectWrapper w1)
    {
        Parcel data = obtainParcel();
        // Parcel data is read back by position, so this string-then-two-wrappers order is what the
        // remote side must expect.
        data.writeString(s0);
        ParcelHelper.writeWrapper(data, w0);
        ParcelHelper.writeWrapper(data, w1);
        transact(data, 1);
    }
}
