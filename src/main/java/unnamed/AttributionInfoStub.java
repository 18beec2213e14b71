/*
 * Receiving side of a Binder interface for ad attribution info. asInterface returns a same-process
 * implementation when the binder has one and otherwise wraps the binder in AttributionInfoProxy.
 * dispatchTransaction answers incoming calls by invoking the abstract getters that a subclass
 * provides.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import java.util.List;

public abstract class AttributionInfoStub extends BinderStub implements AttributionInfo {

    public static AttributionInfo asInterface(final IBinder binder) {
        // A null binder yields null rather than a proxy.
        if (binder == null) {
            return null;
        }
        final IInterface queryLocalInterface = binder.queryLocalInterface("com.google.android.gms.ads.internal.formats.client.IAttributionInfo");
        if (queryLocalInterface instanceof AttributionInfo) {
            return (AttributionInfo) queryLocalInterface;
        }
        return new AttributionInfoProxy(binder);
    }

    @Override
    public final boolean dispatchTransaction(final int n, final Parcel parcel, final Parcel parcel2) {
        // Code 2 replies with the attribution text and code 3 with the image list, each written
        // after writeNoException so the reply starts with a success marker; any other code returns
        // false.
        switch (n) {
            case 2: {
                final String attributionText = this.getAttributionText();
                parcel2.writeNoException();
                parcel2.writeString(attributionText);
                return true;
            }
            case 3: {
                final List images = this.getImages();
                parcel2.writeNoException();
                parcel2.writeList((List) images);
                return true;
            }
            default: {
                return false;
            }
        }
    }

    @Override
    public abstract String getAttributionText();

    @Override
    public abstract List getImages();

    public AttributionInfoStub() {
        // This descriptor must match the one queried in asInterface, or local lookups will miss.
        super("com.google.android.gms.ads.internal.formats.client.IAttributionInfo");
    }

}
