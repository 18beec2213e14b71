/*
 * Binder stub for the in-app purchase listener interface. asInterface returns null for a null
 * binder, returns the local object directly when the binder is in this process, and otherwise
 * wraps it in a proxy. The descriptor string must match in both places.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

public abstract class InAppPurchaseListenerStub extends BinderStub implements PurchaseListener {
    /**
     * Casts an IBinder object into a PurchaseListener, creating a proxy
     * if needed.
     */
    public static PurchaseListener asInterface(IBinder obj) {
        if (obj == null) {
            return null;
        }
        IInterface iin = obj.queryLocalInterface("com.google.android.gms.ads.internal.purchase.client.IInAppPurchaseListener");
        if (iin instanceof PurchaseListener) {
            return (PurchaseListener) iin;
        }
        return new RemoteServiceProxy2(obj, "com.google.android.gms.ads.internal.purchase.client.IInAppPurchaseListener");
    }

    protected InAppPurchaseListenerStub() {
        super("com.google.android.gms.ads.internal.purchase.client.IInAppPurchaseListener");
    }
}
