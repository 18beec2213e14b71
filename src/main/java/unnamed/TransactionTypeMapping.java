/*
 * A lookup table from the ordinals of Room's SQLiteTransactionType to the values 1, 2 and 3, for
 * use by a switch. Any constant not listed keeps the value 0.
 */
package unnamed;

import androidx.room.Transactor;

public abstract class TransactionTypeMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[Transactor.SQLiteTransactionType.values().length];
        // Each entry is guarded on its own, so a constant missing from the runtime enum leaves its
        // slot at 0 without failing class initialization.
        try {
            mapping[Transactor.SQLiteTransactionType.DEFERRED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[Transactor.SQLiteTransactionType.IMMEDIATE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[Transactor.SQLiteTransactionType.EXCLUSIVE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
