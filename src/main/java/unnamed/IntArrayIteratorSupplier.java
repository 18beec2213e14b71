/*
 * Supplies an iterator over the stored int array. Kind 0 uses IntArrayIterators.iterator, and any
 * other kind uses UnsignedIntArray.iterator_impl.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class IntArrayIteratorSupplier implements Function0 {
    public final int kind;
    public final int[] values;

    /**
     * The constructor takes the array first and the kind second.
     */
    public IntArrayIteratorSupplier(int[] iArr, int i) {
        this.kind = i;
        this.values = iArr;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        int[] iArr = this.values;
        switch (i) {
            case 0:
                return IntArrayIterators.iterator(iArr);
            default:
                return UnsignedIntArray.iterator_impl(iArr);
        }
    }
}
