/*
 * Binder stub for the interscroller ad interface. Subclasses supply getAdContent and isMediated,
 * and dispatchTransaction serves them to remote callers by transaction code. asInterface returns
 * the local object when the binder lives in the same process, and a new proxy otherwise.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import com.google.android.gms.dynamic.IObjectWrapper;

public abstract class MediationInterscrollerAdStub extends BinderStub implements MediationInterscrollerAd {
	public MediationInterscrollerAdStub() {
		super("com.google.android.gms.ads.internal.mediation.client.IMediationInterscrollerAd");
	}

	public static MediationInterscrollerAd asInterface(IBinder iBinder) {
		// A null binder yields null, not a proxy.
		if (iBinder == null) {
			return null;
		}
		IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.ads.internal.mediation.client.IMediationInterscrollerAd");
		if (queryLocalInterface instanceof MediationInterscrollerAd) {
			MediationInterscrollerAd localAd = (MediationInterscrollerAd) queryLocalInterface;
			return localAd;
		}
		MediationInterscrollerAdProxy proxy = new MediationInterscrollerAdProxy(iBinder);
		return proxy;
	}

	@Override
	public abstract IObjectWrapper getAdContent();

	@Override
	public abstract boolean isMediated();

	@Override
	public final boolean dispatchTransaction(int i, Parcel parcel, Parcel parcel2) {
		switch (i) {
			// Code 1 writes the no-exception marker, then the content wrapper as a strong binder
			// interface.
			case 1: {
				IObjectWrapper adContent = this.getAdContent();
				parcel2.writeNoException();
				ParcelUtils.writeStrongInterface(parcel2, adContent);
				break;
			}
			case 2: {
				// Code 2 sends the flag as an int, 1 for true and 0 for false, after the
				// no-exception marker.
				int mediated = this.isMediated() ? 1 : 0;
				parcel2.writeNoException();
				ClassLoader classLoader = ParcelUtils.classLoader;
				parcel2.writeInt(mediated);
				break;
			}
			// Unknown codes return false and write nothing to the reply.
			default: {
				return false;
			}
		}
		return true;
	}

}
