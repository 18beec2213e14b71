/*
 * Binder proxy whose methods each send one transaction with a fixed code to the remote object.
 * Getters call transact, read one value of the expected type from the reply Parcel, recycle it and
 * return the value. Setters write zero to three binder interfaces into the request and send it
 * through transactNoReply. The proxy keeps no state between calls; each method relies on the
 * remote side using the same code and reply layout.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

import java.util.ArrayList;
import java.util.List;
import com.google.android.gms.dynamic.IObjectWrapper;

public final class ParcelProxy extends BinderProxyBase {
    public ParcelProxy(IBinder iBinder, String str) {
        super(iBinder, str);
    }

    public final String getId() {
        // obtainParcel supplies the request and transact returns the reply, which must be read
        // before recycle hands it back to the Parcel pool.
        Parcel reply = transact(obtainParcel(), 2);
        String readString = reply.readString();
        reply.recycle();
        return readString;
    }

    public final List getItems() {
        Parcel reply = transact(obtainParcel(), 3);
        // The list is read out before recycling, because a recycled reply can no longer be read.
        ArrayList items = ParcelUtils.readList(reply);
        reply.recycle();
        return items;
    }

    public final String getName() {
        Parcel reply = transact(obtainParcel(), 4);
        String readString = reply.readString();
        reply.recycle();
        return readString;
    }

    public final ImageInfo getListener() {
        Parcel reply = transact(obtainParcel(), 5);
        // The reply carries a strong binder, which ImageResultBase.fromBinder turns into an
        // ImageInfo.
        ImageInfo imageInfo = ImageResultBase.fromBinder(reply.readStrongBinder());
        reply.recycle();
        return imageInfo;
    }

    public final String getToken() {
        Parcel reply = transact(obtainParcel(), 6);
        String readString = reply.readString();
        reply.recycle();
        return readString;
    }

    public final double getScore() {
        Parcel reply = transact(obtainParcel(), 7);
        // The reply must hold a double at its read position, as the remote side writes it for code
        // 7.
        double readDouble = reply.readDouble();
        reply.recycle();
        return readDouble;
    }

    public final String getLabel() {
        Parcel reply = transact(obtainParcel(), 8);
        String readString = reply.readString();
        reply.recycle();
        return readString;
    }

    public final String getTitle() {
        Parcel reply = transact(obtainParcel(), 9);
        String readString = reply.readString();
        reply.recycle();
        return readString;
    }

    public final void reset() {
        // Sends an empty request for code 10 and reads nothing back.
        transactNoReply(obtainParcel(), 10);
    }

    public final void setFirstWrapper(IObjectWrapper iObjectWrapper) {
        Parcel data = obtainParcel();
        // The wrapper is the only argument for code 11 and is written as a binder interface.
        ParcelUtils.writeStrongInterface(data, iObjectWrapper);
        transactNoReply(data, 11);
    }

    public final void setSecondWrapper(IObjectWrapper iObjectWrapper) {
        Parcel data = obtainParcel();
        ParcelUtils.writeStrongInterface(data, iObjectWrapper);
        transactNoReply(data, 12);
    }

    public final boolean isEnabled() {
        Parcel reply = transact(obtainParcel(), 13);
        // ParcelUtils.readBoolean decodes the boolean that the remote side writes for code 13.
        boolean result = ParcelUtils.readBoolean(reply);
        reply.recycle();
        return result;
    }

    public final boolean isReady() {
        Parcel reply = transact(obtainParcel(), 14);
        boolean result = ParcelUtils.readBoolean(reply);
        reply.recycle();
        return result;
    }

    public final Bundle getExtras() {
        Parcel reply = transact(obtainParcel(), 15);
        // Bundle.CREATOR tells readTypedObject how to rebuild the Bundle from the reply.
        Bundle bundle = (Bundle) ParcelUtils.readTypedObject(reply, Bundle.CREATOR);
        reply.recycle();
        return bundle;
    }

    public final void setWrapper(IObjectWrapper iObjectWrapper) {
        Parcel data = obtainParcel();
        ParcelUtils.writeStrongInterface(data, iObjectWrapper);
        transactNoReply(data, 16);
    }

    public final Result2 getAdapter() {
        Parcel reply = transact(obtainParcel(), 17);
        // The strong binder in the reply is turned into a Result2 by
        // VideoControllerStub.fromBinder.
        Result2 result = VideoControllerStub.fromBinder(reply.readStrongBinder());
        reply.recycle();
        return result;
    }

    public final IObjectWrapper getView() {
        // Unlike the other getters, this method does not recycle the reply; it passes it straight
        // to readBinderInterface, as do getCreator and getOverlay.
        return ParcelAndStringHelpers.readBinderInterface(transact(obtainParcel(), 18));
    }

    public final ProviderLike getProvider() {
        Parcel reply = transact(obtainParcel(), 19);
        ProviderLike provider = ProviderLikeStub.fromBinder(reply.readStrongBinder());
        reply.recycle();
        return provider;
    }

    public final IObjectWrapper getCreator() {
        return ParcelAndStringHelpers.readBinderInterface(transact(obtainParcel(), 20));
    }

    public final IObjectWrapper getOverlay() {
        return ParcelAndStringHelpers.readBinderInterface(transact(obtainParcel(), 21));
    }

    public final void trackWrappers(IObjectWrapper iObjectWrapper, IObjectWrapper iObjectWrapper2, IObjectWrapper iObjectWrapper3) {
        Parcel data = obtainParcel();
        // The three wrappers are written in argument order, and the remote side must read them
        // back in that order for code 22.
        ParcelUtils.writeStrongInterface(data, iObjectWrapper);
        ParcelUtils.writeStrongInterface(data, iObjectWrapper2);
        ParcelUtils.writeStrongInterface(data, iObjectWrapper3);
        transactNoReply(data, 22);
    }
}
