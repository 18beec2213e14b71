/*
 * Returns a fresh iterator over the held long array on each invocation. Kind 0 uses
 * PrimitiveArrayIterators, and any other kind uses ULongArray's unsigned iterator.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.ULongArray;

/**
 * LongArrayIteratorSupplier - LongArray 이터레이터 지원
 */
public final class LongArrayIteratorSupplier implements Function0 {
    public final int kind;
    public final long[] values;

    public LongArrayIteratorSupplier(long[] array, int k) {
        this.kind = k;
        this.values = array;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return PrimitiveArrayIterators.iterator(values);
            default:
                return ULongArray.iterator_impl(values);
        }
    }
}
