/*
 * Compose lazy-state factory. Each invoke creates a new state from the same scope, initial index
 * and initial offset.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.grid.LazyGridState;

public final class LazyStateFactory implements Function0 {
    public final int kind, initialIndex, initialOffset;
    public final LazyState2 scope;

    public LazyStateFactory(LazyState2 lazyState2, int i, int i2, int i3) {
        this.kind = i3;
        this.scope = lazyState2;
        this.initialIndex = i;
        this.initialOffset = i2;
    }

    @Override
    public final Object invoke() {
        // Kind 0 builds a LazyGridState and every other kind builds a LazyListState, so kinds 1
        // and 7 behave the same.
        switch (kind) {
            case 0:
                return new LazyGridState(scope, initialIndex, initialOffset);
            default:
                return new LazyListState(scope, initialIndex, initialOffset);
        }
    }
}
