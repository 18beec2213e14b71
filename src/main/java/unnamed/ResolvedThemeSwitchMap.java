/*
 * Maps ResolvedTheme ordinals to dense switch keys: LIGHT to 1, DARK to 2 and SYSTEM to 3. If a
 * constant is missing at runtime, the NoSuchFieldError is swallowed and that slot stays 0, as does
 * the slot of any unlisted constant.
 */
package unnamed;

import com.naver.gfpsdk.ResolvedTheme;

public abstract class ResolvedThemeSwitchMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] iArr = new int[ResolvedTheme.values().length];
        try {
            iArr[ResolvedTheme.LIGHT.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[ResolvedTheme.DARK.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            iArr[ResolvedTheme.SYSTEM.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        $EnumSwitchMapping$0 = iArr;
    }
}
