/*
 * Abstraction for building a StaticLayout from parameters and for asking whether fallback line
 * spacing applies to a layout.
 */
package unnamed;

import android.text.StaticLayout;

public interface StaticLayoutBuilderFactory {
    StaticLayout create(StaticLayoutParams params);

    boolean isFallbackLineSpacingEnabled(StaticLayout staticLayout, boolean enabled);
}
