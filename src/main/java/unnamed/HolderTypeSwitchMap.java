/*
 * Builds an int table sized to the number of HolderType constants in a static initialiser: Header
 * maps to 1, CafeItem maps to 2, and every other constant stays 0.
 */
package unnamed;

import net.daum.android.cafe.activity.select.fragment.adapter.viewholder.HolderType;

// Maps HolderType ordinals to switch case indices.
public abstract class HolderTypeSwitchMap {
    public static final int[] $SwitchMap$net$daum$android$cafe$activity$select$fragment$adapter$viewholder$HolderType = new int[HolderType.values().length];

    static {
        // Each entry is guarded by its own catch of NoSuchFieldError, so a constant absent at
        // runtime leaves its slot 0 and the class still loads.
        try {
            $SwitchMap$net$daum$android$cafe$activity$select$fragment$adapter$viewholder$HolderType[HolderType.Header.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$net$daum$android$cafe$activity$select$fragment$adapter$viewholder$HolderType[HolderType.CafeItem.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
    }
}
