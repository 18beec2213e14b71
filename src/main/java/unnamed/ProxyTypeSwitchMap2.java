/*
 * Maps Proxy.Type ordinals to switch case numbers: DIRECT to 1 and HTTP to 2. Any other type, such
 * as SOCKS, keeps the array's default 0.
 */
package unnamed;

import java.net.Proxy;

public abstract class ProxyTypeSwitchMap2 {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[Proxy.Type.values().length];
        try {
            mapping[Proxy.Type.DIRECT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[Proxy.Type.HTTP.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $EnumSwitchMapping$0 = mapping;
    }
}
