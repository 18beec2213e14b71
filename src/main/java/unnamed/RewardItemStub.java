/*
 * Binder stub for a reward item: subclasses supply the type and amount, and onTransact returns
 * them to remote callers.
 */
package unnamed;

import android.os.Parcel;

public abstract class RewardItemStub extends BinderStub implements RewardItemApi {
    @Override
    public abstract int getAmount();

    @Override
    public abstract String getType();

    public RewardItemStub() {
        super("com.google.android.gms.ads.internal.reward.client.IRewardItem");
    }

    @Override
    public final boolean onTransact(int i, Parcel parcel, Parcel parcel2) {
        // Code 1 returns the type string and code 2 the amount; any other code returns false,
        // leaving the call unhandled here.
        if (i == 1) {
            String type = getType();
            // writeNoException goes first so the reply begins with the no-error marker that the
            // caller reads before the value.
            parcel2.writeNoException();
            parcel2.writeString(type);
        } else if (i != 2) {
            return false;
        } else {
            int amount = getAmount();
            parcel2.writeNoException();
            parcel2.writeInt(amount);
        }
        return true;
    }
}
