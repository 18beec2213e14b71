/*
 * Builds Glance color providers either from a fixed long color value or from an Android color
 * resource id.
 */
package unnamed;

import androidx.glance.unit.ColorProvider;
import androidx.glance.unit.ResourceColorProvider;

public abstract class ColorProviderKt {
    public static final ColorProvider ColorProvider_8_81llA(long j) {
        return new FixedColorProvider(j, null);
    }

    public static final ColorProvider ColorProvider(int i) {
        return new ResourceColorProvider(i);
    }
}
