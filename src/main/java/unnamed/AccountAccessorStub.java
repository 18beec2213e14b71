/*
 * Binder stub for the IAccountAccessor interface. asInterface turns an IBinder into a Callback2,
 * and dispatchTransaction answers incoming calls by asking the subclass for its Account.
 */
package unnamed;

import android.accounts.Account;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public abstract class AccountAccessorStub extends AccountStub implements Callback2 {
    /**
     * Returns the in-process object when the binder lives in this process, otherwise wraps it in
     * an AccountAccessorProxy under the same descriptor; a null binder gives null.
     */
    public static Callback2 asInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.common.internal.IAccountAccessor");
        if (queryLocalInterface instanceof Callback2) {
            return (Callback2) queryLocalInterface;
        }
        return new AccountAccessorProxy(iBinder, "com.google.android.gms.common.internal.IAccountAccessor");
    }

    public AccountAccessorStub() {
        super("com.google.android.gms.common.internal.IAccountAccessor");
    }

    @Override
    public final boolean dispatchTransaction(int i, Parcel parcel, Parcel parcel2) {
        // Only transaction code 2 is served; returning false tells the binder layer this stub did
        // not handle any other code.
        if (i != 2) {
            return false;
        }
        Account account = getAccount();
        // The reply holds the no-exception marker first, then the Account returned by getAccount.
        parcel2.writeNoException();
        ParcelUtils3.writeParcelable(parcel2, account);
        return true;
    }

    @Override
    public abstract Account getAccount();
}
