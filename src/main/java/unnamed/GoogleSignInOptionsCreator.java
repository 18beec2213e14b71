/*
 * Rebuilds GoogleSignInOptions from a Parcel laid out as tagged fields. createFromParcel reads the
 * object header to get the end position of this object's data. It then loops until the parcel
 * position reaches that end, reading each field header and dispatching on its field id. Fields
 * missing from the parcel keep their defaults (0, null or false), and unrecognized ids are skipped
 * rather than stopping the read.
 */
package unnamed;

import android.accounts.Account;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.internal.GoogleSignInOptionsExtensionParcelable;
import com.google.android.gms.common.api.Scope;

import java.util.ArrayList;

public final class GoogleSignInOptionsCreator implements Parcelable.Creator<GoogleSignInOptions> {
    @Override // android.os.Parcelable.Creator
    public final GoogleSignInOptions[] newArray(int i) {
        return new GoogleSignInOptions[i];
    }

    @Override // android.os.Parcelable.Creator
    public final GoogleSignInOptions createFromParcel(Parcel parcel) {
        // The returned end position is the loop bound and is checked again by ensureAtEnd.
        int validateObjectHeader = ParcelReader.validateObjectHeader(parcel);
        int i = 0;
        ArrayList arrayList = null;
        ArrayList arrayList2 = null;
        Account account = null;
        String str = null;
        String str2 = null;
        String str3 = null;
        boolean z = false;
        boolean z2 = false;
        boolean z3 = false;
        while (parcel.dataPosition() < validateObjectHeader) {
            int readHeader = ParcelReader.readHeader(parcel);
            // The id picks the target variable; for example, id 7 fills the first string and id 10
            // the third.
            switch (ParcelReader.getFieldId(readHeader)) {
                case 1:
                    i = ParcelReader.readInt(parcel, readHeader);
                    break;
                case 2:
                    arrayList = ParcelReader.createTypedList(parcel, readHeader, Scope.CREATOR);
                    break;
                case 3:
                    account = ParcelReader.createParcelable(parcel, readHeader, Account.CREATOR);
                    break;
                case 4:
                    z = ParcelReader.readBoolean(parcel, readHeader);
                    break;
                case 5:
                    z2 = ParcelReader.readBoolean(parcel, readHeader);
                    break;
                case 6:
                    z3 = ParcelReader.readBoolean(parcel, readHeader);
                    break;
                case 7:
                    str = ParcelReader.createString(parcel, readHeader);
                    break;
                case 8:
                    str2 = ParcelReader.createString(parcel, readHeader);
                    break;
                case 9:
                    arrayList2 = ParcelReader.createTypedList(parcel, readHeader, GoogleSignInOptionsExtensionParcelable.CREATOR);
                    break;
                case 10:
                    str3 = ParcelReader.createString(parcel, readHeader);
                    break;
                default:
                    // Skipping moves past an unknown field so that the next readHeader starts at
                    // the following field.
                    ParcelReader.skipUnknownField(parcel, readHeader);
                    break;
            }
        }
        // The final position is checked against the end position from the header before the object
        // is built.
        ParcelReader.ensureAtEnd(parcel, validateObjectHeader);
        // Constructor arguments follow field-id order 1 through 10, with the id 9 list passed
        // through GoogleSignInOptions.a.
        return new GoogleSignInOptions(i, (ArrayList<Scope>) arrayList, account, z, z2, z3, str, str2, GoogleSignInOptions.a(arrayList2), str3);
    }
}
