/*
 * Holds ItemInfo entries as a zzgxm built by zzgxm.zzq at construction. Equality and hashing come
 * only from that list, and hasItem asks whether an available entry of a given type exists.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.google.android.gms.internal.ads.zzgxm;

import java.util.List;

/**
 * Immutable list of {@link ItemInfo} entries.
 */
public final class ItemHolder  {

    /**
     * A shared instance built from zzgxm.zzi().
     */
    public static final ItemHolder EMPTY = new ItemHolder(zzgxm.zzi());

    /** The held items. */
    public final zzgxm items;

    static {
        String tag = ByteUtil.TAG;
        Integer.toString(0, 36);
    }

    public ItemHolder(List<ItemInfo> items) {
        this.items = zzgxm.zzq(items);
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        // Compares exact classes, so only another ItemHolder whose item list is equal counts as
        // equal.
        if (other == null || ItemHolder.class != other.getClass()) {
            return false;
        }
        ItemHolder that = (ItemHolder) other;
        return this.items.equals(that.items);
    }

    @Override
    public int hashCode() {
        return items.hashCode();
    }

    public zzgxm getItems() {
        return items;
    }

    /** Returns whether an available item has the given type. */
    public boolean hasItem(int elementType) {
        // A linear scan that returns at the first match. An entry with the right type that is not
        // available is skipped, and an empty list yields false.
        for (int i = 0; i < items.size(); i++) {
            ItemInfo item = (ItemInfo) items.get(i);
            if (item.isAvailable() && item.getType() == elementType) {
                return true;
            }
        }
        return false;
    }
}
