/*
 * Rebuilds a zaw object from a Parcel laid out as tagged fields. createFromParcel reads the object
 * header to find where the fields end, then loops over field headers. It reads ids 1 and 3 as
 * ints, id 2 as an Account and id 4 as a GoogleSignInAccount, and skips any other id. newArray
 * supplies typed arrays for the Parcelable machinery.
 */
package unnamed;

import android.accounts.Account;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.internal.zaw;

public final class AccountCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        // The returned value is the parcel position where this object's fields end, and the loop
        // below stops there.
        int validateObjectHeader = ParcelReader.validateObjectHeader(parcel);
        Account account = null;
        int i = 0;
        int i2 = 0;
        GoogleSignInAccount googleSignInAccount = null;
        // Fields may arrive in any order, and a field absent from the parcel keeps its default of
        // null or zero.
        while (parcel.dataPosition() < validateObjectHeader) {
            int readHeader = ParcelReader.readHeader(parcel);
            int fieldId = ParcelReader.getFieldId(readHeader);
            if (fieldId == 1) {
                i = ParcelReader.readInt(parcel, readHeader);
            } else if (fieldId == 2) {
                account = (Account) ParcelReader.createParcelable(parcel, readHeader, Account.CREATOR);
            } else if (fieldId == 3) {
                i2 = ParcelReader.readInt(parcel, readHeader);
            } else if (fieldId != 4) {
                // Unknown ids are skipped rather than rejected, so a parcel carrying extra fields
                // still reads.
                ParcelReader.skipUnknownField(parcel, readHeader);
            } else {
                googleSignInAccount = (GoogleSignInAccount) ParcelReader.createParcelable(parcel, readHeader, GoogleSignInAccount.CREATOR);
            }
        }
        ParcelReader.ensureAtEnd(parcel, validateObjectHeader);
        // Constructor order is field 1, field 2, field 3, field 4, whatever order they were read
        // in.
        return new zaw(i, account, i2, googleSignInAccount);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new zaw[i];
    }
}
