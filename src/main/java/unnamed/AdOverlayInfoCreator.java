/*
 * Rebuilds a zzc object from a Parcel written in the tagged-field layout. The object header gives
 * the end offset, and each field header carries an id that picks which local variable to fill. Ids
 * the switch does not know are skipped, so the loop still reaches the end offset. Fields that
 * never appear keep their null or false defaults before the constructor receives them all.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

public final class AdOverlayInfoCreator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int i) {
        // The Parcelable framework calls this to get a typed array of length i for batch
        // unmarshalling.
        return new com.google.android.gms.ads.internal.overlay.zzc[i];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // The returned value is the parcel offset where this object ends, and it bounds the loop
        // below.
        int validateObjectHeader = ParcelReader.validateObjectHeader(parcel);
        String stringField2 = null;
        String stringField3 = null;
        String stringField4 = null;
        String stringField5 = null;
        String stringField6 = null;
        String stringField7 = null;
        String stringField8 = null;
        Intent intent = null;
        IBinder binder = null;
        Bundle bundle = null;
        boolean flag = false;
        // Fields may arrive in any order, because each iteration reads one header and dispatches
        // on its id.
        while (parcel.dataPosition() < validateObjectHeader) {
            int readHeader = ParcelReader.readHeader(parcel);
            switch (ParcelReader.getFieldId(readHeader)) {
                case 2:
                    stringField2 = ParcelReader.createString(parcel, readHeader);
                    break;
                case 3:
                    stringField3 = ParcelReader.createString(parcel, readHeader);
                    break;
                case 4:
                    stringField4 = ParcelReader.createString(parcel, readHeader);
                    break;
                case 5:
                    stringField5 = ParcelReader.createString(parcel, readHeader);
                    break;
                case 6:
                    stringField6 = ParcelReader.createString(parcel, readHeader);
                    break;
                case 7:
                    stringField7 = ParcelReader.createString(parcel, readHeader);
                    break;
                case 8:
                    stringField8 = ParcelReader.createString(parcel, readHeader);
                    break;
                case 9:
                    intent = ParcelReader.createParcelable(parcel, readHeader, Intent.CREATOR);
                    break;
                case 10:
                    binder = ParcelReader.readIBinder(parcel, readHeader);
                    break;
                case 11:
                    flag = ParcelReader.readBoolean(parcel, readHeader);
                    break;
                case 12:
                    bundle = ParcelReader.createBundle(parcel, readHeader);
                    break;
                default:
                    // Advances past the payload of an unrecognised id so the next header is read
                    // from the right position.
                    ParcelReader.skipUnknownField(parcel, readHeader);
                    break;
            }
        }
        // Confirms that reading stopped exactly at the end offset taken from the object header.
        ParcelReader.ensureAtEnd(parcel, validateObjectHeader);
        // Arguments follow field-id order 2 through 12, so flag (id 11) comes before bundle (id
        // 12).
        return new com.google.android.gms.ads.internal.overlay.zzc(stringField2, stringField3, stringField4, stringField5, stringField6, stringField7, stringField8, intent, binder, flag, bundle);
    }
}
