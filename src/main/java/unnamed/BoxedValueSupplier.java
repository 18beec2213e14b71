/*
 * Holds one long and, when invoked, boxes it as the type selected by kind.
 */
package unnamed;

import androidx.compose.ui.unit.IntOffset;

import kotlin.jvm.functions.Function0;

public final class BoxedValueSupplier implements Function0 {
    public final int kind;
    public final long value;

    public BoxedValueSupplier(long value, int kind) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        long value = this.value;
        // Kind 0 yields an IntOffset, 1 a LongBackedValue, and any other kind a plain boxed Long,
        // all built from the same bits.
        switch (kind) {
            case 0:
                return IntOffset.box_impl(value);
            case 1:
                return LongBackedValue.box_impl(value);
            default:
                return Long.valueOf(value);
        }
    }
}
