package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * A no-argument function that returns a Boolean computed from the packed long supplied by
 * sizeSource.
 */
public final class SupplierFiniteCheck implements Function0 {
    public final int classId;
    public final PackedSizeSource sizeSource;

    public SupplierFiniteCheck(PackedSizeSource size, int classId) {
        this.classId = classId;
        this.sizeSource = size;
    }

    // True when the packed value (sign bits masked off) is not the unspecified marker.
    @Override
    public final Object invoke() {
        // Both branches run the same test, so classId never changes the result.
        switch (this.classId) {
            case 0:
                return Boolean.valueOf((this.sizeSource.provide_F1C5BW0() & 9223372034707292159L) != 9205357640488583168L);
            default:
                return Boolean.valueOf((this.sizeSource.provide_F1C5BW0() & 9223372034707292159L) != 9205357640488583168L);
        }
    }
}
