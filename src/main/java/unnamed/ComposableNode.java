/*
 * Describes indexed item content for a lazy layout: Item composes item i, and keys, content types
 * and index lookup fall back to defaults.
 */
package unnamed;

import androidx.compose.runtime.Composer;

public interface ComposableNode {
    void Item(int i, Object obj, Composer composer, int i2);

    default Object getContentType(int i) {
        return null;
    }

    default int getIndex(Object obj) {
        return -1;
    }

    int getItemCount();

    default Object getKey(int i) {
        return androidx.compose.foundation.lazy.layout.Lazy_androidKt.getDefaultLazyLayoutKey(i);
    }
}
