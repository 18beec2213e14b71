/*
 * Binder stub for the delegate-creator interface: asInterface returns the local implementation
 * when the binder offers one and otherwise wraps the binder in a NativeAdViewDelegateProxy.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

public abstract class NativeAdViewDelegateCreatorStub extends BinderStub implements NativeAdViewDelegate {
    public static NativeAdViewDelegate asInterface(IBinder iBinder) {
        // A null binder yields null rather than a proxy.
        if (iBinder == null) {
            return null;
        }
        // This descriptor must match the one passed to the superclass constructor, or the local
        // lookup misses and a proxy is returned instead.
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.ads.internal.formats.client.INativeAdViewDelegateCreator");
        if (queryLocalInterface instanceof NativeAdViewDelegate) {
            return (NativeAdViewDelegate) queryLocalInterface;
        }
        return new NativeAdViewDelegateProxy(iBinder);
    }

    protected NativeAdViewDelegateCreatorStub() {
        super("com.google.android.gms.ads.internal.formats.client.INativeAdViewDelegateCreator");
    }
}
