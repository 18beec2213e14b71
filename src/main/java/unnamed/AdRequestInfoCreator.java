/*
 * Rebuilds a zzcbv from a field-tagged parcel. Each field carries a header with a numeric id, and
 * the read loop fills one local per known id until the object's end offset is reached. The locals
 * are then passed to the zzcbv constructor. newArray supplies the typed array that the
 * Parcelable.Creator contract needs.
 */
package unnamed;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.ads.internal.util.client.VersionInfoParcel;
import com.google.android.gms.internal.ads.zzcbv;
import com.google.android.gms.internal.ads.zzfns;

import java.util.ArrayList;

public final class AdRequestInfoCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        String str = null;
        // Reads the object header and returns the offset where this object's data ends; that
        // offset bounds the loop below and is checked again at the end.
        int validateObjectHeader = ParcelReader.validateObjectHeader(parcel);
        Bundle bundle = null;
        VersionInfoParcel versionInfoParcel = null;
        ApplicationInfo applicationInfo = null;
        ArrayList<String> arrayList = null;
        PackageInfo packageInfo = null;
        String str2 = null;
        String str3 = null;
        zzfns fnsValue = null;
        String str4 = null;
        // Defaults stand for fields missing from the parcel: objects stay null and both booleans
        // stay false.
        boolean z = false;
        boolean z2 = false;
        Bundle bundle2 = null;
        // Fields may arrive in any order, because each one is identified by the id in its own
        // header, not by its position.
        while (parcel.dataPosition() < validateObjectHeader) {
            int readHeader = ParcelReader.readHeader(parcel);
            // Id 8 has no case, so a field tagged 8 falls through to the default branch and is
            // skipped like any unknown id.
            switch (ParcelReader.getFieldId(readHeader)) {
                case 1:
                    bundle = ParcelReader.createBundle(parcel, readHeader);
                    break;
                case 2:
                    versionInfoParcel = ParcelReader.createParcelable(parcel, readHeader, VersionInfoParcel.CREATOR);
                    break;
                case 3:
                    applicationInfo = ParcelReader.createParcelable(parcel, readHeader, ApplicationInfo.CREATOR);
                    break;
                case 4:
                    str = ParcelReader.createString(parcel, readHeader);
                    break;
                case 5:
                    arrayList = ParcelReader.createStringList(parcel, readHeader);
                    break;
                case 6:
                    packageInfo = ParcelReader.createParcelable(parcel, readHeader, PackageInfo.CREATOR);
                    break;
                case 7:
                    str2 = ParcelReader.createString(parcel, readHeader);
                    break;
                case 9:
                    str3 = ParcelReader.createString(parcel, readHeader);
                    break;
                case 10:
                    fnsValue = ParcelReader.createParcelable(parcel, readHeader, zzfns.CREATOR);
                    break;
                case 11:
                    str4 = ParcelReader.createString(parcel, readHeader);
                    break;
                case 12:
                    z = ParcelReader.readBoolean(parcel, readHeader);
                    break;
                case 13:
                    z2 = ParcelReader.readBoolean(parcel, readHeader);
                    break;
                case 14:
                    bundle2 = ParcelReader.createBundle(parcel, readHeader);
                    break;
                default:
                    // Skipping moves past the field's payload using the size in its header, so
                    // parcels with extra ids still decode the known fields.
                    ParcelReader.skipUnknownField(parcel, readHeader);
                    break;
            }
        }
        // Confirms that reading stopped exactly at the end offset; a field that overran the
        // object's declared size is caught here.
        ParcelReader.ensureAtEnd(parcel, validateObjectHeader);
        // Arguments follow ascending field id (1 through 14, with no 8), so the constructor's
        // parameter order must stay in step with the switch.
        return new zzcbv(bundle, versionInfoParcel, applicationInfo, str, arrayList, packageInfo, str2, str3, fnsValue, str4, z, z2, bundle2);
    }

    @Override
    public final Object[] newArray(int i) {
        // Returns an empty typed array of length i.
        return new zzcbv[i];
    }
}
