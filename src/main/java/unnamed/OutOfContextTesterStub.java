/*
 * Binder stub that decodes incoming transaction 1 into an ad unit id plus two wrapped objects and
 * passes them to the subclass's notifyViews. Every other code is left unhandled.
 */
package unnamed;

import android.os.Parcel;

public abstract class OutOfContextTesterStub extends BinderStub implements ObjectWrapperCallback {
	public OutOfContextTesterStub() {
		super("com.google.android.gms.ads.internal.client.IOutOfContextTester");
	}

	@Override
	public final boolean onTransact(int code, Parcel data, Parcel reply) {
		// Returning false tells the Binder framework the code was not handled here.
		if (code != 1) {
			return false;
		}
		String adUnitId = data.readString();
		IObjectWrapper app = ObjectWrapperStub.asInterface(data.readStrongBinder());
		IObjectWrapper window = ObjectWrapperStub.asInterface(data.readStrongBinder());
		// Reads all arguments first and checks that the parcel holds nothing more before any
		// subclass code runs.
		ParcelUtils.enforceNoDataAvail(data);
		notifyViews(adUnitId, app, window);
		reply.writeNoException();
		return true;
	}

	@Override
	public abstract void notifyViews(String adUnitId, IObjectWrapper app, IObjectWrapper window);
}
