/*
 * Rebuilds a zzfp from a parcel written as a series of tagged fields, reading fields until the end
 * position taken from the object header. Fields may arrive in any order. Ids 1 to 5 fill a string,
 * two ints, a nested zzm and a boolean, and other ids are skipped. A field that is absent keeps
 * its default of null, 0 or false.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.ads.internal.client.zzfp;
import com.google.android.gms.ads.internal.client.zzm;

public final class AdRequestParcelCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        // The returned position is where this object's fields stop, and the loop below reads only
        // up to it.
        int end = ParcelReader.validateObjectHeader(parcel);
        boolean flag = false;
        int firstInt = 0;
        int secondInt = 0;
        String stringValue = null;
        zzm requestParcel = null;
        while (parcel.dataPosition() < end) {
            // Each header carries a field id, and the readers below take the header so that they
            // consume only that field's payload.
            int header = ParcelReader.readHeader(parcel);
            switch (ParcelReader.getFieldId(header)) {
                case 1:
                    stringValue = ParcelReader.createString(parcel, header);
                    break;
                case 2:
                    firstInt = ParcelReader.readInt(parcel, header);
                    break;
                case 3:
                    requestParcel = ParcelReader.createParcelable(parcel, header, zzm.CREATOR);
                    break;
                case 4:
                    secondInt = ParcelReader.readInt(parcel, header);
                    break;
                case 5:
                    flag = ParcelReader.readBoolean(parcel, header);
                    break;
                // Unknown ids are skipped rather than rejected, so a parcel with extra fields
                // still decodes.
                default:
                    ParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        ParcelReader.ensureAtEnd(parcel, end);
        // The constructor order differs from the field ids: id 1, id 2, id 3, id 4, then id 5 is
        // passed as string, int, parcelable, int, flag.
        return new zzfp(stringValue, firstInt, requestParcel, secondInt, flag);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new zzfp[i];
    }
}
