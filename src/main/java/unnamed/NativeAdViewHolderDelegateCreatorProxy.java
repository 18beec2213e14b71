/*
 * Turns a binder for the native-ad view holder delegate creator into a typed object. A null binder
 * yields null. A local object of the expected type is returned as is. Any other binder is wrapped
 * in a new proxy under the interface descriptor. The superclass receives the implementation class
 * name.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

public final class NativeAdViewHolderDelegateCreatorProxy extends ContentChangeListener {
    public NativeAdViewHolderDelegateCreatorProxy() {
        super("com.google.android.gms.ads.NativeAdViewHolderDelegateCreatorImpl");
    }

    @Override
    public final Object asInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.ads.internal.formats.client.INativeAdViewHolderDelegateCreator");
        if (queryLocalInterface instanceof NativeAdViewHolderDelegateCreator) {
            return (NativeAdViewHolderDelegateCreator) queryLocalInterface;
        }
        return new NativeAdViewHolderDelegateCreator(iBinder, "com.google.android.gms.ads.internal.formats.client.INativeAdViewHolderDelegateCreator");
    }
}
